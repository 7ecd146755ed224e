/*
 * Holds one category with its code, title, localisation key, description and rank, plus a list of
 * Subcategory entries that carry the same kinds of text, rank and id.
 */
package app.events;

import java.util.List;

public final class Category {

    @wi.b_2("_id")
    public String id;

    @wi.b_2("code")
    public int code;

    @wi.b_2("title")
    public String title;

    @wi.b_2("localisationKey")
    public String localisationKey;

    @wi.b_2("description")
    public String description;

    @wi.b_2("rank")
    public int rank;

    @wi.b_2("subcategory")
    public List<Subcategory> subcategories;

    /**
     * Declared as an inner class rather than a static nested one, so creating an instance needs an
     * enclosing Category instance.
     */
    public final class Subcategory {

        @wi.b_2("title")
        public String title;

        @wi.b_2("localisationKey")
        public String localisationKey;

        @wi.b_2("description")
        public String description;

        @wi.b_2("rank")
        public int rank;

        @wi.b_2("_id")
        public String id;
    }
}
