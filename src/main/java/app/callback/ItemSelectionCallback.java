/*
 * Adapts the platform's item-click listener to a two-argument callback. It drops the clicked view
 * and the row id, so the listener gets only the parent and the position.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

/**
 * The item-click listener of a bound dropdown: hands the binding the list and the position of the
 * picked item.
 */
public class ItemSelectionCallback implements AdapterView.OnItemClickListener {

    public interface Listener {
        void onItemSelected(AdapterView<?> parent, int position);
    }

    private final Listener listener;

    public ItemSelectionCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter behind parent, which is where the listener can read the
        // picked item.
        listener.onItemSelected(parent, position);
    }
}
