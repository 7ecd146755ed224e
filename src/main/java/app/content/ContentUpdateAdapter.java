/*
 * Writes a ContentEntity back over its row in content_table. b() supplies an UPDATE OR ABORT
 * statement, and d() binds one entity's fields into it by 1-based placeholder position. Positions
 * 1 to 32 follow the SET list, and 33 feeds the WHERE clause. String values go to w and integer
 * values to U. A null value, whether from the field or from its converter, goes to v0. Structured
 * fields are turned into strings by l_2 converters before binding.
 */
package app.content;

import com.bellarix.video.database.BellarixRoomDatabase;
import f0.t0_2;
import app.model.ContentEntity;
import p4.d_2;
import t4.f_2;

public final class ContentUpdateAdapter extends d_2 {
  /**
   * The database is only passed up to d_2.
   */
  public ContentUpdateAdapter(BellarixRoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Placeholder order here must match the bind positions in d(). OR ABORT is SQLite's conflict
    // rule that stops this statement and undoes its own changes when a constraint is violated.
    return "UPDATE OR ABORT `content_table` SET `_id` = ?,`title` = ?,`release_date` = ?,`published` = ?,`countryFiltered` = ?,`tags` = ?,`description` = ?,`deviceFiltered` = ?,`categoryName` = ?,`subcategory` = ?,`categoryCode` = ?,`categoryId` = ?,`censor` = ?,`videoAvailable` = ?,`ageGroup` = ?,`genre` = ?,`director` = ?,`production` = ?,`freelyAvailable` = ?,`authenticationNeeded` = ?,`portraitPosterIdSmall` = ?,`portraitPosterIdNormal` = ?,`landscapePosterIdSmall` = ?,`landscapePosterIdNormal` = ?,`trailerFileUrl` = ?,`actors` = ?,`trailer_hide` = ?,`numClicked` = ?,`numComments` = ?,`ratings` = ?,`comments` = ?,`awsStaticResourcePath` = ? WHERE `_id` = ?";
  }

  /**
   * item is cast to ContentEntity without a check, so any other type throws ClassCastException.
   */
  @Override
  public final void d(f_2 statement, Object item) {
    final ContentEntity entity = (ContentEntity) item;
    if (entity.id == null) {
      statement.v0(1);
    } else {
      statement.w(1, entity.id);
    }
    if (entity.title == null) {
      statement.v0(2);
    } else {
      statement.w(2, entity.title);
    }
    // releaseDate goes through t0_2.C, while the readers use t0_2.B; a null result sends position
    // 3 to v0.
    final Long tmp = t0_2.C(entity.releaseDate);
    if (tmp == null) {
      statement.v0(3);
    } else {
      statement.U(3, tmp);
    }
    // Integer fields such as published are bound with U directly, with no null branch.
    statement.U(4, entity.published);
    // For converted fields, the converter's output, not the field itself, decides between v0 and
    // w.
    final String tmp_1 = androidx.appcompat.widget.l_2.F(entity.countryFiltered);
    if (tmp_1 == null) {
      statement.v0(5);
    } else {
      statement.w(5, tmp_1);
    }
    final String tmp_2 = androidx.appcompat.widget.l_2.B0(entity.tags);
    if (tmp_2 == null) {
      statement.v0(6);
    } else {
      statement.w(6, tmp_2);
    }
    if (entity.description == null) {
      statement.v0(7);
    } else {
      statement.w(7, entity.description);
    }
    final String tmp_3 = androidx.appcompat.widget.l_2.G(entity.deviceFiltered);
    if (tmp_3 == null) {
      statement.v0(8);
    } else {
      statement.w(8, tmp_3);
    }
    if (entity.categoryName == null) {
      statement.v0(9);
    } else {
      statement.w(9, entity.categoryName);
    }
    final String tmp_4 = androidx.appcompat.widget.l_2.q0(entity.subcategory);
    if (tmp_4 == null) {
      statement.v0(10);
    } else {
      statement.w(10, tmp_4);
    }
    statement.U(11, entity.categoryCode);
    if (entity.categoryId == null) {
      statement.v0(12);
    } else {
      statement.w(12, entity.categoryId);
    }
    statement.U(13, entity.censor);
    statement.U(14, entity.videoAvailable);
    if (entity.ageGroup == null) {
      statement.v0(15);
    } else {
      statement.w(15, entity.ageGroup);
    }
    final String tmp_5 = androidx.appcompat.widget.l_2.C(entity.genre);
    if (tmp_5 == null) {
      statement.v0(16);
    } else {
      statement.w(16, tmp_5);
    }
    if (entity.director == null) {
      statement.v0(17);
    } else {
      statement.w(17, entity.director);
    }
    if (entity.production == null) {
      statement.v0(18);
    } else {
      statement.w(18, entity.production);
    }
    statement.U(19, entity.freelyAvailable);
    statement.U(20, entity.authenticationNeeded);
    if (entity.portraitPosterIdSmall == null) {
      statement.v0(21);
    } else {
      statement.w(21, entity.portraitPosterIdSmall);
    }
    if (entity.portraitPosterIdNormal == null) {
      statement.v0(22);
    } else {
      statement.w(22, entity.portraitPosterIdNormal);
    }
    if (entity.landscapePosterIdSmall == null) {
      statement.v0(23);
    } else {
      statement.w(23, entity.landscapePosterIdSmall);
    }
    if (entity.landscapePosterIdNormal == null) {
      statement.v0(24);
    } else {
      statement.w(24, entity.landscapePosterIdNormal);
    }
    final String tmp_6 = androidx.appcompat.widget.l_2.C0(entity.trailerFileUrl);
    if (tmp_6 == null) {
      statement.v0(25);
    } else {
      statement.w(25, tmp_6);
    }
    final String tmp_7 = androidx.appcompat.widget.l_2.z0(entity.actors);
    if (tmp_7 == null) {
      statement.v0(26);
    } else {
      statement.w(26, tmp_7);
    }
    statement.U(27, entity.trailerHide);
    statement.U(28, entity.numClicked);
    statement.U(29, entity.numComments);
    final String tmp_8 = androidx.appcompat.widget.l_2.y0(entity.ratings);
    if (tmp_8 == null) {
      statement.v0(30);
    } else {
      statement.w(30, tmp_8);
    }
    final String tmp_9 = androidx.appcompat.widget.l_2.x0(entity.comments);
    if (tmp_9 == null) {
      statement.v0(31);
    } else {
      statement.w(31, tmp_9);
    }
    if (entity.awsStaticResourcePath == null) {
      statement.v0(32);
    } else {
      statement.w(32, entity.awsStaticResourcePath);
    }
    // The id is bound again for the WHERE clause with the same value as position 1. For an entity
    // with id "m7", this reads SET `_id` = "m7" … WHERE `_id` = "m7", so the row is found by its
    // current key, and the key is rewritten to itself.
    if (entity.id == null) {
      statement.v0(33);
    } else {
      statement.w(33, entity.id);
    }
  }
}
