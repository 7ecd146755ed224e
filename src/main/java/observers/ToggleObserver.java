/*
 * Uses plain startActivity, so unlike the login flow no result comes back. False or null content
 * leaves the activity where it is.
 */
package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.ui.MainActivity;

/** When a subscription is needed (true), opens the list of plans (MoreActivity, action 3). */
public final class ToggleObserver implements Observer {
    public final MainActivity activity;

    public ToggleObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean plansNeeded = (Boolean) ((Event) value).getContentIfNotHandled();
        // The null check guards the unboxing, so only an explicit true opens the plans.
        if (plansNeeded != null && plansNeeded) {
            Intent intent = new Intent(activity, MoreActivity.class);
            intent.putExtra("action", 3);
            activity.startActivity(intent);
        }
    }
}
