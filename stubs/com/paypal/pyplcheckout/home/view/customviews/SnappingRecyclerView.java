package com.paypal.pyplcheckout.home.view.customviews;

import android.view.View;

/** Stand-in for PayPal's card carousel (never shown here): its listener types. */
public class SnappingRecyclerView {
    public interface OnSmoothScrollByListener {
        void onCompleted();
    }

    public interface OnViewDismissedListener {
        void onDismissed(View view, int position);
    }

    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }
}
