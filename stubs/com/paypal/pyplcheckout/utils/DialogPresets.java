package com.paypal.pyplcheckout.utils;

/** Stand-in for PayPal's dialog presets: b is the dismissing negative button (no dialog here). */
public class DialogPresets {
    public static void b(DialogMaker dialogMaker) {
    }
}
