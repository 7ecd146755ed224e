package com.paypal.pyplcheckout.utils;

/** Stand-in for PayPal's dialog builder (no PayPal dialog is shown here). */
public class DialogMaker {
    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }
}
