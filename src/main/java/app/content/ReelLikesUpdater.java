/*
 * Holds the SQL that sets num_Likes and isUserLiked on the reels_table row with a given _id.
 */
package app.content;

import p4.t_2;
import p4.y_2;

public final class ReelLikesUpdater extends y_2 {
    public ReelLikesUpdater(t_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "Update reels_table SET num_Likes = ? , isUserLiked =?  WHERE _id = ?";
    }
}
