/*
 * Declares a category-id lookup that returns one SessionRecord, implemented by CategoryDaoImpl.
 */
package app.content;

import app.codec.DaoBase;
import app.model.SessionRecord;

public abstract class BaseCategoryDao extends DaoBase {
    public abstract SessionRecord getCategoryById(String categoryId);
}
