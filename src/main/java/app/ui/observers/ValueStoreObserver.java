package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class ValueStoreObserver implements Observer {
  public final LoginFragment2 owner;

  public ValueStoreObserver(final LoginFragment2 owner2) {
    super();
    owner = owner2;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    final String data = (String) event.getContent();
    // A null value is ignored; otherwise the screen opens with the fixed "bellarix" argument.
    if (data != null) {
      LoginFragment2.openScreen(owner, "bellarix", data);
    }
  }
}
