package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.interfaces.Status;

/**
 * Stand-in for PayPal's pay sheet view model. No pay sheet is shown here, so its callbacks
 * (minified k, p, v) have nothing to update.
 */
public class MainPaysheetViewModel {
    public static void k(Events events, Status status) {
    }

    public static void p(Events events, Status status) {
    }

    public static void v(MainPaysheetViewModel viewModel) {
    }
}
