/*
 * Toggles the reels adapter's shared selected flag when a favorite label is clicked, then mirrors
 * the new state on the clicked text view.
 */
package adapter;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;

    public FavoriteClickListener(final ReelsAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // Assigns and tests in one step: from false, a click stores true and posts true to
        // isEmpty, and the next click stores and posts false.
        if (adapter.selected = !adapter.selected) {
            adapter.listener.isEmpty.setValue(true);
        } else {
            adapter.listener.isEmpty.setValue(false);
        }

        MaterialTextView textView = (MaterialTextView) view;
        textView.setSelected(adapter.selected);
    }
}
