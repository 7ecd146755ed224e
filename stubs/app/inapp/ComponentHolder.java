package app.inapp;

/** Stand-in for a Firebase component that arrives later (deferred): instance is set once it is there. */
public class ComponentHolder {
    public volatile Object instance;
}
