/*
 * Ends the PriceFragment's activity once a purchase result event arrives. On success it records
 * the purchase through trackPurchase and the event logger, clears all stored preferences, and
 * returns RESULT_OK with type 3. It then posts a thank-you notification whose text includes the
 * subscription end date. On failure it returns result code -5. Null content changes nothing.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Observer;

import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.PriceFragment;

import app.analytics.EventLogger;
import app.prefs.PreferenceHelper;
import app.util.event.Event;
import app.util2.AppUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PurchaseResultObserver implements Observer<Event<Boolean>>
{
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Event<Boolean> event)
    {
        Boolean result = event.getContentIfNotHandled();

        if (result != null)
        {
            if (result)
            {
                // The stored amount is divided by 100 for reporting. For example, 49900 is
                // reported as 499 (499.0 for a floating type). The same string is parsed back into
                // a Double for the Subscribe event below.
                fragment.trackPurchase(fragment.paymentOrder.subscriptionId, fragment.paymentOrder.amount / 100 + "", fragment.paymentOrder.currency);

                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("SUBSCRIPTION_ID", fragment.paymentOrder.subscriptionId);
                params.put("fb_currency", fragment.paymentOrder.currency);
                EventLogger.getInstance().logEvent("Subscribe", params, Double.valueOf(fragment.paymentOrder.amount / 100 + ""), fragment.activity);

                Intent intent = new Intent();
                intent.putExtra("type", 3);

                // Clears every key in these preferences, including skuname and the SKU entry that
                // PurchaseQueryObserver reads, so a later query finds no SKU.
                PreferenceHelper.getPreferences(fragment.activity).edit().clear().apply();
                fragment.activity.setResult(AppCompatActivity.RESULT_OK, intent);
                // finish only schedules the close, so getString and the view model can still be
                // used to build the notification that follows.
                fragment.activity.finish();
                String title = fragment.getString(R.string.app_name);
                String message = fragment.getString(com.bellarix.video.R.string.thanks_subscription);
                String details = fragment.getString(com.bellarix.video.R.string.thanks_subscription_message);
                long subscriptionDate = fragment.viewModel3.subscriptionEndDate;
                AppUtils.detectCountry(fragment.activity);
                String date;

                try
                {
                    // Formats the end date as day, full month name and year. If formatting fails,
                    // date is null and MessageFormat puts the text "null" into the message.
                    date = new SimpleDateFormat("dd-MMMM-yyyy").format(new Date(subscriptionDate));
                }

                catch (Exception e)
                {
                    e.printStackTrace();
                    date = null;
                }

                String description  = MessageFormat.format(details, date);

                // Posted on channel_Subscription with notification id 1000.
                AppUtils.showNotification(fragment.activity, "channel_Subscription", 1000, title, message, description, null);
            }

            else
            {
                // -5 is the result code the caller receives in place of RESULT_OK.
                fragment.activity.setResult(-5);
                fragment.activity.finish();
            }
        }

        return;
    }
    public PurchaseResultObserver(PriceFragment fragment)
    {
        this.fragment = fragment;
    }
}
