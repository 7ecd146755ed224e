/*
 * Holds the SQL that sets num_views on the reels_table row with a given _id.
 */
package app.content;

import p4.t_2;
import p4.y_2;

public final class ReelViewsUpdater extends y_2 {
    public ReelViewsUpdater(t_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "Update reels_table SET num_views = ?  WHERE _id = ?";
    }
}
