/*
 * Abstract DaoBase subtype whose observeCategories MainSubCategoryDao implements as a ranked table
 * query.
 */
package app.content;

import app.codec.DaoBase;

public abstract class CategoryDao extends DaoBase {
    public abstract p4.w_2 observeCategories();
}
