/*
 * Holds the generated database handle for the package DAO and overrides none of DaoBase's
 * operations, so each of them throws UnsupportedOperationException here.
 */
package app.content;

import p4.t_2;

/** The package DAO of the generated database. */
public final class PackageDaoImpl extends PackageDao {
    public final t_2 database;

    public PackageDaoImpl(t_2 database) {
        this.database = database;
    }
}
