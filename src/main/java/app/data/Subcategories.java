/*
 * Serializable holder of subcategory codes that compares by list contents and order. Equal holders
 * give equal hashes, so they can be used as map keys as long as the list is not changed
 * afterwards.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The subcategory codes a title is listed under, stored as one JSON column. */
public class Subcategories implements Serializable {
    public List<String> codes = new ArrayList<>();

    public Subcategories() {
    }

    public Subcategories(List<String> codes) {
        this.codes = codes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Subcategories && codes.equals(((Subcategories) other).codes);
    }

    @Override
    public int hashCode() {
        return codes.hashCode();
    }
}
