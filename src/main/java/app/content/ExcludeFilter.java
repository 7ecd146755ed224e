/*
 * A predicate that is true for a ContentEntity not found in the given list; List.contains decides
 * membership, so the entity's equals method defines a match.
 */
package app.content;

import app.model.ContentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ExcludeFilter implements Predicate {
    public final List excluded;

    public ExcludeFilter(ArrayList arrayList) {
        this.excluded = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        // Any object that is not a ContentEntity makes this cast throw ClassCastException.
        ContentEntity contentEntity = (ContentEntity) obj;
        return !this.excluded.contains(contentEntity);
    }
}
