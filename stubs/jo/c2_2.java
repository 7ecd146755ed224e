package jo;

/**
 * Stand-in for the Kotlin library type (minified name jo.c2_2) of DetailViewModel's field
 * paymentRepositoryPlaceholder; the app uses no member of it.
 */
public final class c2_2 {
}
