/*
 * Declares the episode DAO's reads and list delete, and adds a sync step that removes stored
 * episodes missing from a fresh list. deleteEpisodes(id, all) reads the stored rows for id, keeps
 * those not in all, deletes them through the abstract list delete, logs the count and returns it.
 */
package app.content;

import android.os.Build;

import app.codec.DaoBase;
import app.model.EpisodesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class EpisodeDaoBase extends DaoBase {
    public abstract int deleteEpisodes(List<EpisodesEntity> episodes);
    public abstract p4.w_2 observeSeasonsByContentId(String contentId);
    public abstract p4.w_2 observeSeasons(String contentId);
    public abstract p4.w_2 observeSeasonById(String episodeId);
    public abstract ArrayList<EpisodesEntity> getSeasonsByContentId(String contentId);

    public abstract EpisodesEntity getSeasonById(String episodeId);

    /**
     * Deletes every stored entity for this content id that is not in all, comparing with
     * EpisodesEntity.equals. An empty all deletes every row for the id. Returns the count from
     * deleteSeasons.
     */
    public long deleteEpisodes(String id, ArrayList<EpisodesEntity> all) {
        // Only stored rows are checked, so entries in all that are not stored are ignored; this
        // step only deletes.
        List<EpisodesEntity> available = getSeasonsByContentId(id);
        ArrayList<EpisodesEntity> notAvailable = new ArrayList<>();
        // Streams are only available from API 24
        if(Build.VERSION.SDK_INT >= 24) {
            // Streams need API level 24. The loop below gives the same entities in the same order
            // on older devices.
            notAvailable.addAll(available.stream().filter(new NotInListPredicate(all)).collect(Collectors.toList()));
        } else {
            for(EpisodesEntity entity:available){
                // For example, stored A, B, C with all = [B] leaves A and C to delete.
                if(!all.contains(entity)){
                    notAvailable.add(entity);
                }
            }
        }
        // Resolves to the abstract list overload, since the argument is a single list of entities
        // rather than an id and a list.
        int deleted=deleteEpisodes(notAvailable);
        fu.p_2.h("episode deleted ",deleted,"TAG");
        // The int count widens to the long return value.
        return deleted;
    }
}
