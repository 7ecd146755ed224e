package iap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's automatic logging of in-app purchases (analytics service). There
 * is no billing here, so once started it finds no purchase to log.
 */
public final class AutoLogState {
    public static final AutoLogState INSTANCE = new AutoLogState();
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private AutoLogState() {
    }

    public static void start() {
    }
}
