package sharing;

/**
 * Stand-in for the Facebook SDK's video share content.
 */
public class VideoContent extends ShareContent {
}
