package messaging;

/**
 * Stand-in for a listener of messages that a library hands on by a posted runnable; Holder keeps
 * the listener.
 */
public interface MessageSender {
    void onMessage(String message);

    final class Holder {
        public MessageSender listener;
    }
}
