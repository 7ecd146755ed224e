package deferred;

/** Stand-in for Firebase components' Provider of a set entry that may come late: get gives its value. */
public interface Deferred extends ValueProvider {
}
