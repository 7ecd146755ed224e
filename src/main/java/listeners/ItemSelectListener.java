/*
 * Implements k3.b_2.OnItemSelected with empty bodies. The constructor ignores its callback, and
 * each selection does nothing.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * The item-selected callback that RegisterBinding hands k3.b_2 for its spinner beside the
 * spinner's two-way listener. The binding declares no selection handler of its own: the selected
 * position reaches the view model through that two-way listener, so this callback adds nothing.
 */
public class ItemSelectListener implements k3.b_2.OnItemSelected {

    public interface ItemSelectCallback {
    }

    public ItemSelectListener(ItemSelectCallback callback) {
    }

    /**
     * Left empty, so selecting an item has no effect through this listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }
}
