// Stand-in for Play services' DynamiteModule: only its load failure (a_2) is named by the code.
package com.google.android.gms.dynamite;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** LoadingException: a module could not be loaded. */
    public static class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
