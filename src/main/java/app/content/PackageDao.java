package app.content;

import app.codec.DaoBase;

/** The DAO the database hands out for packages; nothing in the app reads or writes through it. */
public abstract class PackageDao extends DaoBase {
}
