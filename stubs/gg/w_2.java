package gg;

/** Stand-in for Firebase's ComponentContainer (minified name): the components a factory may ask for. */
public interface w_2 {
    <T> T get(Class<T> type);
}
