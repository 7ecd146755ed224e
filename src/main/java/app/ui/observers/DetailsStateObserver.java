package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.DetailsFragment;

public final class DetailsStateObserver implements Observer {
  public final DetailsFragment fragment;

  public DetailsStateObserver(final DetailsFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object arg) {
    // The cast is unchecked; content that is not a Boolean throws ClassCastException on the next
    // line.
    final Event<Boolean> event = (Event<Boolean>) arg;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      // No action is taken for this flag.
    } else if (flag != null && flag) {
      // No action is taken for this flag.
    }
  }
}
