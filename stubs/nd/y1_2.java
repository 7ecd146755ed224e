package nd;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Analytics' flag list holder (minified name); no flag is registered here. */
public final class y1_2 {
    public static final List a = Collections.emptyList();

    private y1_2() {
    }
}
