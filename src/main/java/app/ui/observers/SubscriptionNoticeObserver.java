/*
 * Turns a timestamp event from the payment confirmation timer feed into a system notification. The
 * app name is the title, the thanks string is the first line, and the second line is the thanks
 * message with the formatted expiry date filled into its first placeholder. It is posted on the
 * "channel_Subscription" channel with id 1000 through AppUtils.showNotification.
 */
package app.ui.observers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.util.event.Event;
import app.util2.AppUtils;
import com.bellarix.video.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SubscriptionNoticeObserver implements Observer {
  public final PaymentConfirmationFragment fragment;

  public SubscriptionNoticeObserver(final PaymentConfirmationFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final Long content = (Long) event.getContent();
    if (content != null) {
      final String app_name = fragment.getString(R.string.app_name);
      final String subscription_message_line1 =
          fragment.getString(com.bellarix.video.R.string.thanks_subscription);
      final String subscription_message_line2 =
          fragment.getString(com.bellarix.video.R.string.thanks_subscription_message);
      final AppCompatActivity activity = fragment.activity;
      final long timestamp = content;
      AppUtils.detectCountry(activity);
      final Date date = new Date(timestamp);
      String expiry_date;
      try {
        // The pattern gives day, full month name and year in the default locale and time zone; for
        // example, 0 ms in an English locale at UTC becomes "01-January-1970".
        expiry_date = new SimpleDateFormat("dd-MMMM-yyyy").format(date);
      } catch (final Exception e) {
        e.printStackTrace();
        expiry_date = null;
      }
      final String notice_message =
          MessageFormat.format(subscription_message_line2, new Object[] {expiry_date});
      AppUtils.showNotification(fragment.activity, "channel_Subscription", 1000,
          app_name, subscription_message_line1, notice_message, null);
    }
  }
}
