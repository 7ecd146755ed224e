package composeview;

/** Stand-in for an interface of a shrinker-merged class: told when a compose view changed. */
public interface ComposeViewListener {
    void onComposeViewChanged(ComposeHost composeView, int first, int second);
}
