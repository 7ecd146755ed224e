/*
 * Adds X0, a poster-list delete that only forwards to the subclass's deleteItems and returns its
 * count.
 */
package app.codec;

import app.model.ProductItem;

import java.util.List;

/** The DAO base under its minified name, as the poster DAO extends it: X0 deletes a list of posters. */
public abstract class c2_2 extends DaoBase {
    public abstract int deleteItems(List<ProductItem> posters);

    public int X0(List<ProductItem> posters) {
        return deleteItems(posters);
    }
}
