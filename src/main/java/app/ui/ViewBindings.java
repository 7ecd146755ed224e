/*
 * Two static adapters that take a TextView and a plan date and delegate unchanged to the inherited
 * setters of app.form.BindingAdapters.
 */
package app.ui;

import android.widget.TextView;

/**
 * The app's binding adapters under the name SubscriptionBinding uses: the static methods of
 * app.form.BindingAdapters, and the two texts of the current plan. Their names are the decompiled
 * ones: the price line is read as the current-subscription date, the footer as the buy/upgrade
 * text (a zero plan date means no subscription).
 */
public class ViewBindings extends app.form.BindingAdapters {

    /**
     * Passes the date through untouched; any formatting happens in setSubscriptionDate.
     */
    public static void bindPriceText(TextView textView, long subscriptionDate) {
        setSubscriptionDate(textView, subscriptionDate);
    }

    public static void bindFooterText(TextView textView, long subscriptionDate) {
        setSubscriptionButtonText(textView, subscriptionDate);
    }
}
