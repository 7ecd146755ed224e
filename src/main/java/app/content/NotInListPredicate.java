/*
 * Predicate over EpisodesEntity that passes only entities absent from the list given at
 * construction, as judged by List.contains and therefore by EpisodesEntity's equals.
 */
package app.content;

import app.model.EpisodesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class NotInListPredicate implements Predicate<EpisodesEntity> {
    public final List<EpisodesEntity> all;
    public NotInListPredicate(ArrayList<EpisodesEntity> episodesEntities) {
        this.all = episodesEntities;
    }

    @Override
    public final boolean test(EpisodesEntity episodesEntity) {
        return !all.contains(episodesEntity);
    }
}
