package com.paypal.pyplcheckout.addressbook.view.customviews;

import com.paypal.pyplcheckout.utils.DialogMaker;

/** Stand-in for PayPal's address book view: c is its dialog's negative button (no dialog here). */
public class PayPalAddressBookInfoView {
    public static void c(PayPalAddressBookInfoView view, DialogMaker dialogMaker) {
    }
}
