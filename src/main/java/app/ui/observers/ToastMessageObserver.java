/*
 * Shows each non-null String from a BaseFragment's message feed as a short toast on its activity,
 * so the fragment has to be attached; null content is skipped.
 */
package app.ui.observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class ToastMessageObserver implements Observer {
  public final BaseFragment fragment;

  public ToastMessageObserver(final BaseFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final String content = (String) event.getContent();
    if (content != null) {
      Toast.makeText(fragment.activity, content, Toast.LENGTH_SHORT).show();
    }
  }
}
