/*
 * Dismisses the ChangeVideoQuality dialog when an event carrying Boolean true arrives; false or
 * null content leaves it open.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.ChangeVideoQuality;

public final class ChangeQualityObserver implements Observer {
  public final ChangeVideoQuality dialog;

  public ChangeQualityObserver(final ChangeVideoQuality box) {
    dialog = box;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      dialog.dismiss();
    }
  }
}
