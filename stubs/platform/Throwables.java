package platform;

/** Stand-in for Kotlin's platform implementations: on this JVM a suppressed exception is added by Throwable.addSuppressed. */
public final class Throwables {
    public static final Throwables IMPLEMENTATIONS = new Throwables();

    private Throwables() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
