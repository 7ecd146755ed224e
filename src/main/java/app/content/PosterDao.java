/*
 * Reads and writes ProductItem rows of poster_table on the t_2 handle passed to the constructor,
 * using one insert adapter, one delete adapter and one update adapter built on that same handle.
 * Each write method wraps its work between c() and i() on the handle, and k() is reached only when
 * the work returns without throwing. updateItem, insertItem and deleteItems also call b() first,
 * while upsertItem and deleteMissingPosters pass the work to PosterCleaner inside the same
 * wrapper. getPosters maps rows directly from a cursor, and the two observe methods pass a
 * statement and a callable to database.e.b for poster_table.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import java.util.ArrayList;
import java.util.List;

import app.model.ProductItem;
import p4.t_2;
import p4.v_2;
import p4.w_2;
import r4.b_2;
import r4.c_2;

public final class PosterDao extends PosterCleaner {
  /**
   * Reference to the app database.
   */
  public final t_2 database;
  /**
   * All three adapters are built on the handle passed to the constructor, so their statements run
   * against the same database as the queries in this class.
   */
  public final PosterInsertAdapter insertAdapter;
  public final PosterDeleteAdapter deleteAdapter;
  public final PosterUpdateAdapter updateAdapter;

  public PosterDao(final t_2 database) {
    this.database = database;
    this.insertAdapter = new PosterInsertAdapter(database);
    this.deleteAdapter = new PosterDeleteAdapter(database);
    this.updateAdapter = new PosterUpdateAdapter(database);
  }

  @Override
  public final int updateItem(Object o) {
    // The cast throws ClassCastException for anything other than a ProductItem, before any call on
    // the database is made.
    final ProductItem item = (ProductItem) o;
    int total = 0;
    database.b();
    database.c();
    try {
      // total starts at 0 and takes the value returned by updateAdapter.e; if e throws, i() still
      // runs in the finally and the exception propagates instead of a value being returned.
      total += updateAdapter.e(item);
      database.k();
    } finally {
      database.i();
    }
    return total;
  }

  @Override
  public final long upsertItem(Object o) {
    final ProductItem item = (ProductItem) o;
    final long id;
    database.c();
    try {
      // The upsert itself is done by PosterCleaner; this override only adds the c(), k() and i()
      // wrapper, and unlike insertItem it does not call b() first.
      id = super.upsertItem(item);
      database.k();
    } finally {
      database.i();
    }
    return id;
  }

  @Override
  public final long insertItem(Object o) {
    final ProductItem item = (ProductItem) o;
    database.b();
    database.c();
    long rowid;
    try {
      // rowid is the value returned by insertAdapter.g; because the adapter's SQL is INSERT OR
      // IGNORE, an ignored insert does not raise an error here.
      rowid = insertAdapter.g(item);
      database.k();
    } finally {
      database.i();
    }
    return rowid;
  }

  @Override
  public final long deleteMissingPosters(ArrayList posters) {
    final long missing;
    database.c();
    try {
      // PosterCleaner's version does the work, and this wrapper places all of it between a single
      // c() and i() pair.
      missing = super.deleteMissingPosters(posters);
      database.k();
    } finally {
      database.i();
    }
    return missing;
  }

  @Override
  public final ArrayList getPosters() {
    // Every column is selected, and rows come back newest first by descending _id.
    final String _sql = "SELECT * FROM poster_table  ORDER BY poster_table._id DESC";
    // The statement has no bound arguments; d() is called on it in the finally after the cursor is
    // closed, since nothing else holds it.
    final v_2 _statement = v_2.b(0, _sql);
    database.b();
    final Cursor _cursor = c_2.a(database, _statement, false);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "_id");
      final int _cursorIndexOfName = b_2.b(_cursor, "name");
      final int _cursorIndexOfTag = b_2.b(_cursor, "tag");
      final int _cursorIndexOfAgeRating = b_2.b(_cursor, "ageRating");
      final int _cursorIndexOfNumStars = b_2.b(_cursor, "numStars");
      final int _cursorIndexOfType = b_2.b(_cursor, "type");
      final int _cursorIndexOfSource = b_2.b(_cursor, "source");
      final int _cursorIndexOfNumClicks = b_2.b(_cursor, "numClicks");
      final int _cursorIndexOfAwsResourceId = b_2.b(_cursor, "awsResourceId");
      final int _cursorIndexOfLink = b_2.b(_cursor, "link");
      final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
      // An empty table yields an empty list, never null.
      final ArrayList<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductItem _item;
        _item = new ProductItem();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        // tag is stored as text and read back through l_2.w0, with null for SQL NULL;
        // PosterInsertAdapter and PosterUpdateAdapter write it with l_2.A0.
        _item.tag = l_2.w0(_tmp);
        if (_cursor.isNull(_cursorIndexOfAgeRating)) {
          _item.ageRating = null;
        } else {
          _item.ageRating = _cursor.getString(_cursorIndexOfAgeRating);
        }
        // numStars and numClicks are read with getInt and no null check.
        _item.numStars = _cursor.getInt(_cursorIndexOfNumStars);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        _item.numClicks = _cursor.getInt(_cursorIndexOfNumClicks);
        if (_cursor.isNull(_cursorIndexOfAwsResourceId)) {
          _item.awsResourceId = null;
        } else {
          _item.awsResourceId = _cursor.getString(_cursorIndexOfAwsResourceId);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public final w_2 observePosterCount() {
    // This selects every row, newest _id first, which are the same rows getPosters returns; the
    // statement goes to PosterListQuery and is not used again here.
    final String _sql = "SELECT * FROM poster_table   ORDER BY poster_table._id DESC";
    final v_2 _statement = v_2.b(0, _sql);
    return database.e.b(new String[]{"poster_table"}, false, new PosterListQuery(this, _statement));
  }

  @Override
  public final w_2 observePosterList() {
    // Rows whose ageRating is exactly '18+' are left out, and under SQL comparison rules so are
    // rows whose ageRating is NULL, because NULL != '18+' is not true; for example, rows with
    // '18+', '12+' and NULL leave only the '12+' row.
    final String _sql = "SELECT * FROM poster_table WHERE poster_table.ageRating !='18+'   ORDER BY poster_table._id  DESC";
    final v_2 _statement = v_2.b(0, _sql);
    // Only poster_table is named in the table array passed to database.e.b alongside the callable.
    return database.e.b(new String[]{"poster_table"}, false, new PosterQueryCallable(this, _statement));
  }

  @Override
  public final int deleteItems(List<ProductItem> poster) {
    int total = 0;
    database.b();
    database.c();
    try {
      // total receives the value deleteAdapter.f returns for the whole list, all within a single
      // c() and i() pair.
      total += deleteAdapter.f(poster);
      database.k();
    } finally {
      database.i();
    }
    return total;
  }
}
