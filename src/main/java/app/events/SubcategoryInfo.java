/*
 * Describes one subcategory held in HomeData; rank is a boxed Integer that can be null, unlike the
 * int rank in Category.Subcategory.
 */
package app.events;

public final class SubcategoryInfo {

    @wi.b_2("_id")
    public String id;

    @wi.b_2("title")
    public String title;

    @wi.b_2("localisationKey")
    public String localisationKey;

    @wi.b_2("description")
    public String description;

    @wi.b_2("rank")
    public Integer rank;
}
