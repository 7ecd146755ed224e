package com.paypal.pyplcheckout.home.view.customviews;

/** Stand-in for PayPal's card model (no pay sheet is shown here). */
public class CardUiModel {
}
