package rk;

import registry.Registry;

/**
 * Stand-in for the Kochava tracker SDK's logging entry points (attribution service), under its
 * minified name: b() gives the SDK's logger, c() writes a line through a class logger.
 */
public final class a_2 {

    private a_2() {
    }

    public static tj.a_2 b() {
        return Registry.getDefault();
    }

    public static void c(tj.b_2 classLogger, String message) {
        classLogger.logger.log(classLogger, message);
    }
}
