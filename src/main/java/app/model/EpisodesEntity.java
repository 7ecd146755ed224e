/*
 * A Serializable episode record identified by id alone: equals and hashCode ignore every other
 * field, so a refreshed copy equals the older one it replaces.
 */
package app.model;

import app.data.Cast;

import java.io.Serializable;
import java.util.Objects;

/** An episode of a title: one row of episodes (Room entity). */
public class EpisodesEntity implements Serializable {
    public String id;
    public String name;
    public String duration;
    public String description;
    public Cast cast;
    public String landscapePosterId;
    public String seasonId;
    public String contentId;

    /** Two episodes are the same episode when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and other classes before the cast.
        return other instanceof EpisodesEntity && Objects.equals(id, ((EpisodesEntity) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
