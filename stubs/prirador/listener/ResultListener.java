package prirador.listener;

/** Stand-in for the web sign-in SDK's result listener. */
public interface ResultListener<T> {
    void onSuccess(T result);

    void onError(Exception exception);
}
