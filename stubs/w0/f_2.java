package w0;

/** Stand-in for Compose's Modifier (minified name). */
public interface f_2 {
}
