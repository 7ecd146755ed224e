package s6;

/** Stand-in for a callback interface of a shrinker-merged class (minified name): a call with no arguments. */
public interface g_2 {
    void a();
}
