/*
 * Spaces horizontal list items by giving each gap half of spacing on either side of it, with no
 * outer margin at either end of the list.
 */
package adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Example with spacing 20 and three items: item 0 gets left 0 and right 10, item 1 gets 10
        // and 10, and item 2 gets 10 and 0, so each gap totals 20. A single item gets 0 on both
        // sides. An odd spacing such as 21 yields gaps of 20 after integer division.
        int itemPosition = parent.getChildAdapterPosition(view);

        int totalWidth = spacing;

        if (itemPosition == 0) {
            outRect.left = 0;
        } else {
            outRect.left = totalWidth /2;
        }
        if (itemPosition == state.getItemCount() - 1) {
            outRect.right = 0;
        } else {
            outRect.right = totalWidth /2;
        }
    }
}
