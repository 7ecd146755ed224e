package app.payment;

/**
 * One mutable static instance slot, with no initializer or accessor.
 */
public final class SessionHolder {
    public static SessionHolder instance;
}
