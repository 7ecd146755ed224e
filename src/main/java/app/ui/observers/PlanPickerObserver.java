/*
 * When a Boolean true event arrives, passes an adapter over LoginFragment2's entries to the ie.b_2
 * builder and shows what it creates. Clicks go to a ChoiceClickListener that gets the same entries
 * list and a SignInCallback for the owner.
 */
package app.ui.observers;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.util.event.Event;
import app.util2.ChoiceClickListener;

import java.util.List;

public final class PlanPickerObserver implements Observer {
  public final LoginFragment2 owner;

  public PlanPickerObserver(final LoginFragment2 owner2) {
    super();
    owner = owner2;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      final AppCompatActivity activity = owner.activity;
      final List entries = owner.entries;
      final SignInCallback callback = new SignInCallback(owner);
      // The adapter shows each entry's toString() in the platform's simple_list_item_1 row layout.
      final ArrayAdapter adapter =
          new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, entries);
      // Shows the entries as a single-choice list dialog.
      final ie.b_2 builder = new ie.b_2(activity);
      builder.f(adapter, new ChoiceClickListener(callback, entries));
      builder.create().show();
    }
  }
}
