/*
 * Builds a full-text MATCH query on ContentsFts with the caller's string as its only argument,
 * then passes it to database.e.b together with the ContentsFts table name and a MovieInfoCallable.
 */
package app.content;

public final class ContentSearchDaoImpl implements StatementProvider {
    public final p4.t_2 database;

    public ContentSearchDaoImpl(p4.t_2 database) {
        this.database = database;
    }

    @Override
    public final p4.w_2 createStatement(final String query) {
        // The string is used as an SQLite full-text MATCH expression, so any full-text query
        // syntax in it takes effect instead of being matched literally.
        final String _sql = "SELECT *, rowid  FROM ContentsFts WHERE ContentsFts MATCH ?";
        final p4.v_2 _statement = p4.v_2.b(1, _sql);
        int _argIndex = 1;
        if (query  == null) {
            _statement.v0(_argIndex);
        } else {
            _statement.w(_argIndex, query);
        }

        return database.e.b(new String[]{"ContentsFts"}, false, new MovieInfoCallable(this,_statement));
    }
}
