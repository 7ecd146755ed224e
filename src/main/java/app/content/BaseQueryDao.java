/*
 * Declares abstract operations over DownloadEntity entries: deleting by entry or by id, updating a
 * rank by id, and listing or counting by title or in total.
 */
package app.content;

import app.codec.DaoBase;
import app.model.DownloadEntity;
import java.util.ArrayList;

public abstract class BaseQueryDao extends DaoBase {
    public abstract int deleteEntry(final DownloadEntity query);

    public abstract int deleteById(final int uniqueId);

    public abstract int updateRank(final int search, final String uniqueId);

    public abstract ArrayList listByTitle(String title);

    public abstract int countByTitle(String title);

    public abstract int countAll();
}
