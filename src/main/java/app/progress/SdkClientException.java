/*
 * Client-side subtype of SdkException that adds no state or behaviour of its own.
 */
package app.progress;

public final class SdkClientException extends SdkException {
    public static final long serialVersionUID = 1L;

    public SdkClientException() {
    }

    public SdkClientException(String str) {
        super(str);
    }
}
