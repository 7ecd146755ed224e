package app.events2;

import java.io.Serializable;

/**
 * Stand-in for one Facebook app event (analytics service), as the SDK keeps it until it is sent.
 */
public final class AppEvent implements Serializable {
    private static final long serialVersionUID = 1L;
}
