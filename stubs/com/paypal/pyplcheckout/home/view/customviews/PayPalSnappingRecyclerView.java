package com.paypal.pyplcheckout.home.view.customviews;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for PayPal's card carousel. No pay sheet is shown here, so the carousel's callbacks
 * (minified i, n, p, r) have no cards to move and change nothing.
 */
public class PayPalSnappingRecyclerView extends SnappingRecyclerView {
    public static void i(PayPalSnappingRecyclerView view, View item, int position) {
    }

    public static void n(PayPalSnappingRecyclerView view) {
    }

    public static void p(PayPalSnappingRecyclerView view, Context context, CardUiModel model) {
    }

    public static void r(PayPalSnappingRecyclerView view, View item, int position) {
    }
}
