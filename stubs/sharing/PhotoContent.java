package sharing;

/**
 * Stand-in for the Facebook SDK's photo share content.
 */
public class PhotoContent extends ShareContent {
}
