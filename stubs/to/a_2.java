package to;

/** Dagger's Lazy under its minified name (to.a_2): get = the value, computed once on first use. */
public interface a_2<T> {
    T get();
}
