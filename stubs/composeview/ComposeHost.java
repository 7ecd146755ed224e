package composeview;

/** Stand-in for Compose's AbstractComposeView as a merged listener receives it. */
public interface ComposeHost {
}
