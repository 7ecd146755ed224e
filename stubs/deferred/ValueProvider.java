package deferred;

/** Stand-in for Firebase components' Provider: get gives the component. */
public interface ValueProvider {
    Object get();
}
