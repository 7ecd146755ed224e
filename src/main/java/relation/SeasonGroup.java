package relation;

import app.model.CategoryItem;
import app.model.ContentEntity;

import java.util.List;

/** A title with its seasons, as the title query gives them back. */
public class SeasonGroup {
    public ContentEntity content;
    public List<CategoryItem> categories;
}
