/*
 * Gives every DAO default entity operations that throw UnsupportedOperationException naming the
 * operation, plus four upsert helpers built on them. Each helper calls its family's insert first
 * and, only when that returns -1, the matching update, then returns the insert's result, so the
 * value returned after an update is still -1. A subclass must override both the insert and the
 * update of a family before its upsert works.
 */
package app.codec;

import java.util.List;

/**
 * The base of the app's DAOs: each one inserts, updates, upserts and deletes lists of its entity.
 * The DAOs name these operations differently (insert, insertItem, insertObject, O1, ...), so each
 * name is here. A DAO overrides the names of its own table; every upsert inserts and, when the
 * row already exists (insert gives -1), updates it with the names of the same family.
 */
public abstract class DaoBase extends FieldArithmetic {
    /**
     * Returns rather than throws, so each default reads throw notHere(...) and the message names
     * the operation called.
     */
    protected static UnsupportedOperationException notHere(String operation) {
        return new UnsupportedOperationException(operation + " is not an operation of this DAO");
    }

    public long insert(Object entity) {
        throw notHere("insert");
    }

    public int update(Object entity) {
        throw notHere("update");
    }

    public long upsert(Object entity) {
        // Any id other than -1 means a new row and no update runs; for example insert giving 12
        // returns 12, while insert giving -1 runs update and returns -1.
        final long id = insert(entity);
        if (id == -1L) {
            update(entity);
        }
        return id;
    }

    public long replace(Object entity) {
        // Same steps as upsert, on the same insert and update.
        final long id = insert(entity);
        if (id == -1L) {
            update(entity);
        }
        return id;
    }

    public long insertItem(Object entity) {
        throw notHere("insertItem");
    }

    public int updateItem(Object entity) {
        throw notHere("updateItem");
    }

    public long upsertItem(Object entity) {
        final long id = insertItem(entity);
        if (id == -1L) {
            updateItem(entity);
        }
        return id;
    }

    public long insertObject(Object entity) {
        throw notHere("insertObject");
    }

    public int updateObject(Object entity) {
        throw notHere("updateObject");
    }

    public long insertObjectWithConflict(Object entity) {
        final long id = insertObject(entity);
        if (id == -1L) {
            updateObject(entity);
        }
        return id;
    }

    public long O1(Object entity) {
        throw notHere("O1");
    }

    public int J3(Object entity) {
        throw notHere("J3");
    }

    public long M3(Object entity) {
        final long id = O1(entity);
        if (id == -1L) {
            J3(entity);
        }
        return id;
    }

    /**
     * deleteAll has no upsert partner; a DAO that deletes lists overrides it.
     */
    public int deleteAll(List entities) {
        throw notHere("deleteAll");
    }
}
