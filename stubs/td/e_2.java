package td;

/** Stand-in for Play services' OnFailureListener (minified td.e_2). */
public interface e_2 {
    void onFailure(Exception exception);
}
