package messaging;

/**
 * Stand-in for Firebase Messaging's remote-call helper: counter numbers its requests.
 */
public final class MessengerRpc {
    public static int counter;

    private MessengerRpc() {
    }
}
