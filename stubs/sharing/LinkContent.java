package sharing;

/**
 * Stand-in for the Facebook SDK's link share content.
 */
public class LinkContent extends ShareContent {
}
