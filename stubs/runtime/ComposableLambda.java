package runtime;

/** Stand-in for Compose's ComposableLambda; r0.a_2 (ComposableLambdaImpl) is one. */
public interface ComposableLambda {
}
