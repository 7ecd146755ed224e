/*
 * A Predicate that keeps a reel only when ReelsRepository.containsReel does not find it in the
 * list given at construction.
 */
package app.repository;

import app.model.ReelsEntity;

import java.util.List;
import java.util.function.Predicate;

public class SessionFilter implements Predicate {
    public final ReelsRepository repository;
    public final List reels;

    public SessionFilter(ReelsRepository repository, List reels) {
        this.repository = repository;
        this.reels = reels;
    }

    @Override
    public boolean test(Object item) {
        // Any item that is not a ReelsEntity fails this cast with a ClassCastException.
        ReelsEntity entity = (ReelsEntity) item;
        List reelsEntities = this.reels;
        return !ReelsRepository.containsReel(entity, reelsEntities);
    }
}
