/*
 * Serializable wrapper of a list of names. Equality and hash follow the list's contents and order,
 * so two casts match only with the same names in the same order.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The cast of a title, stored as one JSON column. */
public class Cast implements Serializable {
    public List<String> names = new ArrayList<>();

    public Cast() {
    }

    public Cast(List<String> names) {
        this.names = names;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Cast && names.equals(((Cast) other).names);
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }
}
