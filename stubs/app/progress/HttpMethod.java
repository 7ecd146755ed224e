package app.progress;

/**
 * Stand-in for the HTTP methods of the Facebook SDK's Graph API requests.
 */
public enum HttpMethod {
    GET,
    /**
     * The SDK's HttpMethod also has DELETE.
     */
    POST
}
