// Stand-in for Guava's ImmutableList (minified name): b is a shared empty builder marker.
package com.google.common.collect;

public final class p_2 {
    public static final b_2 b = new b_2();

    private p_2() {
    }

    /** ImmutableList.Builder. */
    public static final class b_2 {
    }
}
