/*
 * A record compared only by id; title, localisationKey, description and rank are ignored by equals
 * and hashCode.
 */
package app.model;

import java.util.Objects;

/** A top-level subcategory: one row of main_sub_category_table (Room entity). */
public class SearchHistoryItem {
    public String id;
    public String title;
    public String localisationKey;
    public String description;
    public int rank;

    /** Two subcategories are the same when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SearchHistoryItem && Objects.equals(id, ((SearchHistoryItem) other).id);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, as the hash contract requires; a null id
        // hashes to 0.
        return Objects.hashCode(id);
    }
}
