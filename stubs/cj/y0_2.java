package cj;

/** Stand-in for protobuf-lite's Parser under its minified name: reads messages of type T. */
public interface y0_2<T> {
}
