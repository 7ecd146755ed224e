package resource;

/** Stand-in for Glide's Resource: the value it holds and its size in bytes. */
public interface Resource<T> {
    T get();

    int getSize();
}
