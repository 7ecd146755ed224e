package engine;

/** Stand-in: Glide's Resource under another renamed name (see resource.Resource). */
public interface Resource<T> extends resource.Resource<T> {
}
