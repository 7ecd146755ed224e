package k0;

/** Stand-in for Compose's RecomposeScope (minified name). */
public interface i1_2 {
}
