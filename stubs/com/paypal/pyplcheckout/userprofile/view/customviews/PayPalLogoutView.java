package com.paypal.pyplcheckout.userprofile.view.customviews;

import com.paypal.pyplcheckout.utils.DialogMaker;

/** Stand-in for PayPal's logout view: its dialog's negative button (no PayPal dialog is shown here, so nothing to close). */
public final class PayPalLogoutView {
    private PayPalLogoutView() {
    }

    public static void a(DialogMaker dialogMaker) {
    }
}
