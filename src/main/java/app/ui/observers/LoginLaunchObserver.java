/*
 * Opens LoginActivity for a result, with extra "action" set to 7, when a Boolean true event
 * arrives from the UpcomingFragment's feed.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.LoginActivity;
import com.bellarix.video.ui.fragment.UpcomingFragment;

public final class LoginLaunchObserver implements Observer {
  public final UpcomingFragment fragment;

  public LoginLaunchObserver(final UpcomingFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      final Bundle bundle = new Bundle();
      final Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
      intent.putExtra("action", 7);
      intent.putExtras(bundle);
      // Request code 4000 routes the result through the activity back to this fragment; the empty
      // bundle adds no extras.
      fragment.activity.startActivityFromFragment(fragment, intent, 4000);
    }
  }
}
