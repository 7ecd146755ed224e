/*
 * Finishes the LoginFragment's host activity when a Boolean true event arrives; false or null
 * content does nothing.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class FinishObserver implements Observer {
  public final LoginFragment owner;

  public FinishObserver(final LoginFragment owner2) {
    super();
    owner = owner2;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      owner.activity.finish();
    }
  }
}
