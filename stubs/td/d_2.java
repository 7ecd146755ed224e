package td;

/** Stand-in for Play services' OnCompleteListener (minified td.d_2). */
public interface d_2<T> {
    void onComplete(i<T> task);
}
