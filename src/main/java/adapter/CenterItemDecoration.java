package adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CenterItemDecoration extends RecyclerView.ItemDecoration {

    public CenterItemDecoration(int h) {
    }

    /**
     * Pads the first child on the left and the child at state.getItemCount() - 1 on the right by half the
     * leftover width. For example, parent 1080 and item width 600 give 240. The width must be a
     * fixed layout-param value. With a single child, only the left side is padded.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);

        int totalWidth = view.getLayoutParams().width;
        int sidePadding = (parent.getWidth() - totalWidth) / 2;

        if (itemPosition == 0) {
            outRect.left = sidePadding;
        } else if (itemPosition == state.getItemCount() - 1) {
            outRect.right = sidePadding;
        }
    }
}
