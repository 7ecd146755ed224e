/*
 * A poster record whose equals and hashCode use id only, so collections treat two instances with
 * the same id as one.
 */
package app.model;

import app.data.StringList;

import java.util.Objects;

/** A promotional poster: one row of poster_table (Room entity). */
public class ProductItem {
    public String id;
    public String name;
    public StringList tag;
    public String ageRating;
    public int numStars;
    public String type;
    public String source;
    public int numClicks;
    public String awsResourceId;
    public String link;
    public String url;

    /** Two posters are the same poster when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        // The class is not final, so a subclass instance with the same id also equals a
        // ProductItem.
        return other instanceof ProductItem && Objects.equals(id, ((ProductItem) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
