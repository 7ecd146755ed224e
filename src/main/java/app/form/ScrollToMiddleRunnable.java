/*
 * Scrolls a horizontal list so that its middle item sits 24dp from the start edge. It is posted as
 * a Runnable so the layout manager is in place when it runs.
 */
package app.form;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ScrollToMiddleRunnable implements Runnable {
    public final List items;
    public final RecyclerView recyclerView;

    @Override
    public final void run() {
        int targetPosition = 0;

        // Calculate middle position
        if (this.items.size() % 2 == 0) {
            // With an even count, this picks the left of the two middle items. For example, 4
            // items gives 4/2 − 1 = 1, and an empty list gives −1.
            targetPosition = Math.round(this.items.size() / 2) - 1;
        } else {
            // With an odd count, integer division gives the exact middle. For example, 5 items
            // gives 2.
            targetPosition = Math.round(this.items.size() / 2);
        }

        // Scroll directly to the middle position
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        layoutManager.findViewByPosition(targetPosition);

        // Offset of 24dp from the start edge
        int startPadding = (int) (24 * this.recyclerView.getContext().getResources().getDisplayMetrics().density);

        layoutManager.scrollToPositionWithOffset(targetPosition, startPadding);
    }

    public ScrollToMiddleRunnable(RecyclerView recyclerView, List items) {
        this.items = items;
        this.recyclerView = recyclerView;
    }
}
