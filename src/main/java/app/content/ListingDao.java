package app.content;

import app.codec.DaoBase;
import app.model.ContentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class ListingDao extends DaoBase {
    public long countMatching(ArrayList arrayList) {
        // Filters a fresh snapshot() with an ExcludeFilter built from the given list. It then returns
        // whatever processAll gives for the matches.
        return processAll((List) snapshot().stream().filter(new ExcludeFilter(arrayList)).collect(Collectors.toList()));
    }

    public abstract ContentEntity findById(String str);

    public abstract p4.w_2 observeAll();

    public abstract p4.w_2 observeById(String str);

    public abstract p4.w_2 observeByKey(String str);

    public abstract p4.w_2 observeCount();

    public abstract p4.w_2 observeQuery(t4.a_2 supportSQLiteQuery);

    public abstract p4.w_2 observeQueryCount(t4.a_2 supportSQLiteQuery);

    /**
     * countMatching reads its rows from here.
     */
    public abstract ArrayList snapshot();

    /** The content DAO deletes a list of titles under the name updateAll. */
    public int processAll(List contents) {
        return updateAll(contents);
    }

    public abstract int updateAll(List<ContentEntity> contents);

    /** The content DAO updates a title under the name delete. */
    public abstract int delete(Object content);

    @Override
    public int update(Object content) {
        return delete(content);
    }
}
