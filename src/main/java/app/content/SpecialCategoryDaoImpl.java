package app.content;

/** The special-category DAO of the generated database; it holds no database. */
public final class SpecialCategoryDaoImpl extends SpecialCategoryDao {
}
