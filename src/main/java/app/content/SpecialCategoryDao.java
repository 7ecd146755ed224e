package app.content;

import app.codec.DaoBase;

/** The DAO the database hands out for special categories; nothing in the app reads or writes through it. */
public abstract class SpecialCategoryDao extends DaoBase {
}
