/*
 * Maps every ContentEntity field onto the 32 placeholders of an INSERT OR IGNORE into
 * content_table. d() writes each value to the 1-based index that matches its column's position in
 * b()'s column list. Nullable references take a v0 branch, primitives are written with no null
 * branch, and list-like or structured fields are first turned into strings by l_2 helpers. Adding
 * or reordering a column means changing both the SQL and every later index together.
 */
package app.content;

import androidx.appcompat.widget.l_2;

import com.bellarix.video.database.BellarixRoomDatabase;

import db.DateConverter;
import app.model.ContentEntity;

public final class ContentInsertAdapter extends p4.d_2 {
    public ContentInsertAdapter(BellarixRoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(t4.f_2 supportSQLiteStatement, Object entity) {
        // Index order must mirror the column list in b(): for example `title` is the second
        // column, so it goes to index 2, and `awsStaticResourcePath` is last at 32.
        ContentEntity contentEntity = (ContentEntity) entity;
        String id = contentEntity.id;
        if (id == null) {
            supportSQLiteStatement.v0(1);
        } else {
            supportSQLiteStatement.w(1, id);
        }
        String title = contentEntity.title;
        if (title == null) {
            supportSQLiteStatement.v0(2);
        } else {
            supportSQLiteStatement.w(2, title);
        }
        // The release date is first converted by DateConverter.toTimestamp; the null check applies
        // to that Long result, so a null timestamp goes to the v0 branch for index 3.
        Long timestamp = DateConverter.toTimestamp(contentEntity.releaseDate);
        if (timestamp == null) {
            supportSQLiteStatement.v0(3);
        } else {
            supportSQLiteStatement.U(3, timestamp);
        }
        // published and the int fields further down (indexes 11, 13, 14, 19, 20, 27, 28, 29) are
        // passed to U with no null branch; the ints are widened with a (long) cast.
        supportSQLiteStatement.U(4, contentEntity.published);
        // Converted fields are null-checked after conversion: whatever l_2.F returns decides
        // between v0 and w at index 5. The same pattern holds for tags, deviceFiltered,
        // subcategory, genre, trailerFileUrl, actors, ratings and comments, each through its own
        // l_2 helper.
        String countryFiltered = l_2.F(contentEntity.countryFiltered);
        if (countryFiltered == null) {
            supportSQLiteStatement.v0(5);
        } else {
            supportSQLiteStatement.w(5, countryFiltered);
        }
        String tags = l_2.B0(contentEntity.tags);
        if (tags == null) {
            supportSQLiteStatement.v0(6);
        } else {
            supportSQLiteStatement.w(6, tags);
        }
        String description = contentEntity.description;
        if (description == null) {
            supportSQLiteStatement.v0(7);
        } else {
            supportSQLiteStatement.w(7, description);
        }
        String deviceFiltered = l_2.G(contentEntity.deviceFiltered);
        if (deviceFiltered == null) {
            supportSQLiteStatement.v0(8);
        } else {
            supportSQLiteStatement.w(8, deviceFiltered);
        }
        String categoryName = contentEntity.categoryName;
        if (categoryName == null) {
            supportSQLiteStatement.v0(9);
        } else {
            supportSQLiteStatement.w(9, categoryName);
        }
        String subcategory = l_2.q0(contentEntity.subcategory);
        if (subcategory == null) {
            supportSQLiteStatement.v0(10);
        } else {
            supportSQLiteStatement.w(10, subcategory);
        }
        // categoryCode sits at index 11, between subcategory and categoryId, matching the column
        // order in b().
        supportSQLiteStatement.U(11, (long) contentEntity.categoryCode);
        String categoryId = contentEntity.categoryId;
        if (categoryId == null) {
            supportSQLiteStatement.v0(12);
        } else {
            supportSQLiteStatement.w(12, categoryId);
        }
        supportSQLiteStatement.U(13, (long) contentEntity.censor);
        supportSQLiteStatement.U(14, (long) contentEntity.videoAvailable);
        String ageGroup = contentEntity.ageGroup;
        if (ageGroup == null) {
            supportSQLiteStatement.v0(15);
        } else {
            supportSQLiteStatement.w(15, ageGroup);
        }
        String genre = l_2.C(contentEntity.genre);
        if (genre == null) {
            supportSQLiteStatement.v0(16);
        } else {
            supportSQLiteStatement.w(16, genre);
        }
        String director = contentEntity.director;
        if (director == null) {
            supportSQLiteStatement.v0(17);
        } else {
            supportSQLiteStatement.w(17, director);
        }
        String production = contentEntity.production;
        if (production == null) {
            supportSQLiteStatement.v0(18);
        } else {
            supportSQLiteStatement.w(18, production);
        }
        supportSQLiteStatement.U(19, (long) contentEntity.freelyAvailable);
        supportSQLiteStatement.U(20, (long) contentEntity.authenticationNeeded);
        String portraitPosterIdSmall = contentEntity.portraitPosterIdSmall;
        if (portraitPosterIdSmall == null) {
            supportSQLiteStatement.v0(21);
        } else {
            supportSQLiteStatement.w(21, portraitPosterIdSmall);
        }
        String portraitPosterIdNormal = contentEntity.portraitPosterIdNormal;
        if (portraitPosterIdNormal == null) {
            supportSQLiteStatement.v0(22);
        } else {
            supportSQLiteStatement.w(22, portraitPosterIdNormal);
        }
        String landscapePosterIdSmall = contentEntity.landscapePosterIdSmall;
        if (landscapePosterIdSmall == null) {
            supportSQLiteStatement.v0(23);
        } else {
            supportSQLiteStatement.w(23, landscapePosterIdSmall);
        }
        String landscapePosterIdNormal = contentEntity.landscapePosterIdNormal;
        if (landscapePosterIdNormal == null) {
            supportSQLiteStatement.v0(24);
        } else {
            supportSQLiteStatement.w(24, landscapePosterIdNormal);
        }
        String trailerFileUrl = l_2.C0(contentEntity.trailerFileUrl);
        if (trailerFileUrl == null) {
            supportSQLiteStatement.v0(25);
        } else {
            supportSQLiteStatement.w(25, trailerFileUrl);
        }
        String actors = l_2.z0(contentEntity.actors);
        if (actors == null) {
            supportSQLiteStatement.v0(26);
        } else {
            supportSQLiteStatement.w(26, actors);
        }
        supportSQLiteStatement.U(27, (long) contentEntity.trailerHide);
        // The counters at 28 and 29 are bound from the entity as they stand, with no null branch.
        supportSQLiteStatement.U(28, (long) contentEntity.numClicked);
        supportSQLiteStatement.U(29, (long) contentEntity.numComments);
        String ratings = l_2.y0(contentEntity.ratings);
        if (ratings == null) {
            supportSQLiteStatement.v0(30);
        } else {
            supportSQLiteStatement.w(30, ratings);
        }
        String comments = l_2.x0(contentEntity.comments);
        if (comments == null) {
            supportSQLiteStatement.v0(31);
        } else {
            supportSQLiteStatement.w(31, comments);
        }
        // awsStaticResourcePath fills index 32; the VALUES list in b() has exactly 32 `?` marks,
        // one per column.
        String awsStaticResourcePath = contentEntity.awsStaticResourcePath;
        if (awsStaticResourcePath == null) {
            supportSQLiteStatement.v0(32);
        } else {
            supportSQLiteStatement.w(32, awsStaticResourcePath);
        }
    }

    /**
     * OR IGNORE makes a conflicting insert, such as a duplicate `_id` if that column is keyed, a
     * silent no-op instead of an error, so the existing row keeps its old values.
     */
    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `content_table` (`_id`,`title`,`release_date`,`published`,`countryFiltered`,`tags`,`description`,`deviceFiltered`,`categoryName`,`subcategory`,`categoryCode`,`categoryId`,`censor`,`videoAvailable`,`ageGroup`,`genre`,`director`,`production`,`freelyAvailable`,`authenticationNeeded`,`portraitPosterIdSmall`,`portraitPosterIdNormal`,`landscapePosterIdSmall`,`landscapePosterIdNormal`,`trailerFileUrl`,`actors`,`trailer_hide`,`numClicked`,`numComments`,`ratings`,`comments`,`awsStaticResourcePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
