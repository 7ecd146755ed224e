package b1;

/** Stand-in for Compose's Shape (minified name). */
public interface f0_2 {
}
