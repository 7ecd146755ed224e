package selection;

/** Stand-in for a library host whose callback (onReady) is told when it is set up. */
public interface ListenerHost {
    interface ListenerHostCallback {
        void onReady();
    }
}
