/*
 * Shows each non-null String event content as a short toast on the OtpFragment's activity5
 * context; null content is ignored.
 */
package app.ui.observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class ErrorToastObserver implements Observer {
  public final OtpFragment fragment;

  public ErrorToastObserver(final OtpFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final String content = (String) event.getContent();
    if (content != null) {
      Toast.makeText(fragment.activity5, content, Toast.LENGTH_SHORT).show();
    }
  }
}
