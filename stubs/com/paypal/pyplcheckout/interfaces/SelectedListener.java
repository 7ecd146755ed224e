package com.paypal.pyplcheckout.interfaces;

import com.paypal.pyplcheckout.home.view.customviews.CardUiModel;

/** Stand-in for PayPal's card-selected listener. */
public interface SelectedListener {
    void onTaskCompleted(CardUiModel model);
}
