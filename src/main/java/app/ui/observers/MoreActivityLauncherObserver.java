/*
 * Starts MoreActivity with extra "action" set to 3 when a Boolean true event arrives, using
 * request code 4000 so the result comes back to the UpcomingFragment.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.ui.fragment.UpcomingFragment;

public final class MoreActivityLauncherObserver implements Observer {
  public final UpcomingFragment fragment;

  public MoreActivityLauncherObserver(final UpcomingFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      // Needs the fragment attached, since activity is null otherwise.
      final Intent intent = new Intent(fragment.activity, MoreActivity.class);
      intent.putExtra("action", 3);
      fragment.activity.startActivityFromFragment(fragment, intent, 4000);
    }
  }
}
