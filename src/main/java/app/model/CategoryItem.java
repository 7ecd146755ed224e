/*
 * A Serializable value whose equality rests on id alone, so name, contentId and localizationKey
 * never affect equals, hashCode or set membership.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;

/** A season of a title: one row of seasons (Room entity). */
public class CategoryItem implements Serializable {
    public String id;
    public String name;
    public String contentId;
    public String localizationKey;

    /** Two seasons are the same season when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        // A null id equals another null id, because Objects.equals treats two nulls as equal.
        return other instanceof CategoryItem && Objects.equals(id, ((CategoryItem) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
