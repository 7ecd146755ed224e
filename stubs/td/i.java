package td;

import android.app.Activity;

/**
 * Stand-in for Play services' Task under the minified name the code calls (td.i): a result that
 * arrives later, with listeners. r = isSuccessful, n = getResult, m = getException,
 * o = getResult(Class), c = addOnCompleteListener, e/v = addOnFailureListener,
 * h/f = addOnSuccessListener (also under that name).
 */
public abstract class i<T> implements taskflow.AsyncResult {

    public abstract boolean isComplete();

    public abstract boolean r();

    public abstract T n();

    public abstract Exception m();

    public abstract <X extends Throwable> T o(Class<X> exceptionType) throws X;

    public abstract i<T> c(d_2<T> listener);

    public abstract i<T> e(e_2 listener);

    public abstract i<T> h(f_2<? super T> listener);

    /**
     * The activity is ignored, here and in b, v and addOnCompleteListener; Play services drops
     * such listeners when the activity stops.
     */
    public i<T> f(Activity activity, f_2<? super T> listener) {
        return h(listener);
    }

    public i<T> b(Activity activity, d_2<T> listener) {
        return c(listener);
    }

    public i<T> addOnSuccessListener(f_2<? super T> listener) {
        return h(listener);
    }

    public i<T> addOnCompleteListener(Activity activity, d_2<T> listener) {
        return c(listener);
    }

    public i<T> v(Activity activity, e_2 listener) {
        return e(listener);
    }
}
