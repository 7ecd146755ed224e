package app.progress;

/**
 * Stand-in for the Facebook SDK's Graph API request (GraphRequest) under a renamed name: holds the
 * callback that takes a request's response. l7.g0_2 is the request itself.
 */
public abstract class RequestHandler {

    public interface Callback {
        void onResult(Response response);
    }
}
