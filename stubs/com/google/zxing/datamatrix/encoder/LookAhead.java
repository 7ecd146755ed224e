package com.google.zxing.datamatrix.encoder;

/**
 * Opens ZXing's DataMatrix look-ahead (package-private in ZXing, served) to the app's merged
 * encoder: the encodation mode to switch to at a position, or the current one.
 */
public final class LookAhead {
    private LookAhead() {
    }

    public static int test(CharSequence message, int position, int currentMode) {
        return HighLevelEncoder.lookAheadTest(message, position, currentMode);
    }
}
