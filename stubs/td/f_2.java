package td;

/** Stand-in for Play services' OnSuccessListener (minified td.f_2). */
public interface f_2<T> {
    void onSuccess(T result);
}
