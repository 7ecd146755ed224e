// Stand-in for Guava's RegularImmutableList (minified name): e is the empty list.
package com.google.common.collect;

import java.util.Collections;
import java.util.List;

public final class g0_2 {
    public static final List e = Collections.emptyList();

    private g0_2() {
    }
}
