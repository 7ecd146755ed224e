/*
 * Maps every row of a cursor over episode columns to a new EpisodesEntity and returns them as a
 * list. Unlike ContentWithProgressQuery, it makes no __db.c()/k()/i() calls and passes false to
 * r4.c_2.a. It also never turns an all-NULL row into null: every row becomes an entity, even one
 * whose fields are all null.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;

import app.model.EpisodesEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EpisodeListQuery implements Callable {
    public final EpisodeDao dao;
    public final p4.v_2 statement;

    @Override
    public final Object call() throws Exception {
        Cursor cursor = r4.c_2.a(this.dao.__db, this.statement, false);
        try {
            // The ints from r4.b_2.b are used as the column positions for every isNull and
            // getString below.
            int idIndex = r4.b_2.b(cursor, "_id");
            int nameIndex = r4.b_2.b(cursor, "name");
            int durationIndex = r4.b_2.b(cursor, "duration");
            
            int descriptionIndex = r4.b_2.b(cursor, "description");
            int castIndex = r4.b_2.b(cursor, "cast");
            int landscapePosterIdIndex = r4.b_2.b(cursor, "landscapePosterId");
            int seasonIdIndex = r4.b_2.b(cursor, "seasonId");
            int contentIdIndex = r4.b_2.b(cursor, "contentId");
            // Sized to the row count, so the list holds exactly one entry per row.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EpisodesEntity episodesEntity = new EpisodesEntity();
                // contentId starts as null and is replaced only when the column holds a value, the
                // same outcome as the ternaries used for the other columns.
                String contentId = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                episodesEntity.id = id;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                
                episodesEntity.name = name;
                String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                episodesEntity.duration = duration;
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                episodesEntity.description = description;
                // cast goes through l_2.u0 rather than being stored as the raw string.
                episodesEntity.cast = l_2.u0(cursor.isNull(castIndex) ? null : cursor.getString(castIndex));
                String landscapePosterId = cursor.isNull(landscapePosterIdIndex) ? null : cursor.getString(landscapePosterIdIndex);
                episodesEntity.landscapePosterId = landscapePosterId;
                String seasonId = cursor.isNull(seasonIdIndex) ? null : cursor.getString(seasonIdIndex);
                episodesEntity.seasonId = seasonId;
                if (!cursor.isNull(contentIdIndex)) {
                    contentId = cursor.getString(contentIdIndex);
                }
                episodesEntity.contentId = contentId;
                list.add(episodesEntity);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    public EpisodeListQuery(EpisodeDao episodeDao, p4.v_2 sqlQuery) {
        this.dao = episodeDao;
        this.statement = sqlQuery;
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }
}
