package tq;

/** Stand-in for Kotlin's Continuation (minified name): the context it resumes in. */
public interface d_2 {
    f_2 getContext();
}
