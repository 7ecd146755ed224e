/*
 * On a non-null Integer event, opens UpcomingPlayerActivity with the UpcomingFragment's current
 * upcoming list under "upcomingList" and the event's number under "index".
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.UpcomingPlayerActivity;
import com.bellarix.video.ui.fragment.UpcomingFragment;

import java.util.ArrayList;

public final class UpcomingPlayerObserver implements Observer {
  public final UpcomingFragment fragment;

  public UpcomingPlayerObserver(final UpcomingFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event =
        (Event) value;
    final Integer content = (Integer) event.getContent();
    if (content != null) {
      final Intent intent = new Intent(fragment.activity, UpcomingPlayerActivity.class);
      final Bundle bundle = new Bundle();
      // The cast requires the list held in viewModel7.upcomingList to be an ArrayList or null;
      // whatever it holds when the event fires is what gets sent.
      bundle.putSerializable("upcomingList",
          (ArrayList) fragment.viewModel7.upcomingList.getValue());
      bundle.putInt("index", content);
      intent.putExtras(bundle);
      fragment.startActivity(intent);
    }
  }
}
