/*
 * Shares an upcoming item as a plain-text link through the system chooser titled "Share Link". The
 * link is built from the configured API host, the item's first share link, its id and the app
 * package name.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.events.UpcomingResponse;
import app.settings.AppConfigStore;
import app.util.event.Event;
import com.bellarix.video.ui.fragment.UpcomingFragment;

public final class UpcomingShareObserver implements Observer {
  public final UpcomingFragment fragment;

  public UpcomingShareObserver(final UpcomingFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final UpcomingResponse.UpcomingData content =
        (UpcomingResponse.UpcomingData) event.getContent();
    if (content != null) {
      final Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      final String url = new StringBuilder().append("https://").append(
          AppConfigStore.getInstance(fragment.activity).getApiHostname()).append("/upcoming/share/").append(
          content.shareLink.get(0)).append("?id=").append(content.id).append(
          "&s=android&t=").append(fragment.activity.getApplicationContext().getPackageName())
          .toString();
      intent.putExtra(Intent.EXTRA_TEXT, url);
      fragment.startActivity(Intent.createChooser(intent, "Share Link"));
    }
  }
}
