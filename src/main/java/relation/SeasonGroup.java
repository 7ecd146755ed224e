/*
 * The list is public and mutable, and nothing here guards against it being null.
 */
package relation;

import app.model.CategoryItem;

import java.util.List;

/** A title's seasons, as the title query gives them back. */
public class SeasonGroup {
    public List<CategoryItem> categories;
}
