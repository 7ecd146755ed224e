package cast.internal;

/** Stand-in for the Cast SDK's client options type, used only as a client key's type. */
public final class CastOptions {
    private CastOptions() {
    }
}
