package composition;

/** Stand-in for Compose's CompositionContext as a view's tag holds it. */
public class ViewCompositionContext {
}
