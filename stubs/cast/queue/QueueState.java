package cast.queue;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Cast SDK's MediaQueue: the queue's item ids in order and the index of each id. */
public final class QueueState {
    public final List<Integer> itemIds = new ArrayList<>();
    public final SparseIntArray indexes = new SparseIntArray();

    public void setItemIds(int[] ids) {
        itemIds.clear();
        indexes.clear();
        for (int index = 0; index < ids.length; index++) {
            itemIds.add(ids[index]);
            indexes.put(ids[index], index);
        }
    }
}
