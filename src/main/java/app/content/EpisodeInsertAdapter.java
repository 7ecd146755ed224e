/*
 * Supplies the SQL and the argument binding for writing an EpisodesEntity into episodes.
 * createQuery gives an INSERT OR IGNORE statement with eight placeholders, and bind fills them in
 * column order from the entity's fields. Under SQLite's OR IGNORE rule, a row that would break a
 * constraint such as an existing _id is skipped without an error.
 */
package app.content;

import app.db.AppDatabase;
import app.db.EntityStatementAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.EpisodesEntity;
import androidx.appcompat.widget.l_2;

public final class EpisodeInsertAdapter extends EntityStatementAdapter {
  public EpisodeInsertAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // The column order here fixes placeholder indices 1 to 8 in bind, so a column added or moved
    // must change both places.
    return "INSERT OR IGNORE INTO `episodes` (`_id`,`name`,`duration`,`description`,`cast`,`landscapePosterId`,`seasonId`,`contentId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final EpisodesEntity value = (EpisodesEntity) o;
    // Android's bindString rejects null, so every nullable field goes through bindNull and is
    // stored as NULL.
    if (value.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.id);
    }
    if (value.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.name);
    }
    if (value.duration == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.duration);
    }
    if (value.description == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.description);
    }
    final String _tmp;
    // The cast field is not bound directly: it goes through l_2.z0, and that String result fills
    // placeholder 5, or NULL if the result is null.
    _tmp = l_2.z0(value.cast);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    if (value.landscapePosterId == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.landscapePosterId);
    }
    if (value.seasonId == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.seasonId);
    }
    if (value.contentId == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.contentId);
    }
  }
}
