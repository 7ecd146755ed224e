/*
 * Declares the reels_table operations that ReelDaoImpl provides: an observable query, a full list,
 * insert, bulk delete, whole-row update, and view and like updates by media id.
 */
package app.content;

import app.model.ReelsEntity;
import java.util.ArrayList;
import java.util.List;
import p4.w_2;

public interface ReelDao {
    w_2 observeReels();

    ArrayList getAllReels();

    long insertReel(final ReelsEntity record);

    int deleteReels(List<ReelsEntity> reelsEntityList);

    void updateReel(final ReelsEntity movie);

    void updateViews(final long views, final String uniqueMediaId);

    int updateLikes(final long views, final String uniqueMediaId,boolean isUserLiked);

}
