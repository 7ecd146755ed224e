/*
 * Serializable wrapper of genre names that compares by list contents. A null list passed to the
 * constructor makes equals and hashCode throw NullPointerException.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The genres of a title, stored as one JSON column. */
public class Genres implements Serializable {
    public List<String> names = new ArrayList<>();

    public Genres() {
    }

    public Genres(List<String> names) {
        this.names = names;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Genres && names.equals(((Genres) other).names);
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }
}
