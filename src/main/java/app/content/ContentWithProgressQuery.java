/*
 * Reads episode rows, pairs each with any matching download, and returns a list of ListItem.
 * call() first collects every non-null `_id` into an ArrayMap and hands that map to the dao's
 * loadDownloadsByEpisodeIds. It then rewinds and builds one ListItem per row from the episode
 * columns plus the map's entry for that id. All of this runs between __db.c() and __db.i(), and
 * __db.k() is reached only after the list is complete.
 */
package app.content;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;
import androidx.collection.ArrayMap;

import app.model.DownloadEntity;
import app.model.EpisodesEntity;
import app.data.ListItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ContentWithProgressQuery implements Callable {
    public final EpisodeDao dao;
    public final p4.v_2 statement;

    @Override
    public final Object call() throws Exception {
        this.dao.__db.c();
        try {
            Cursor cursor = r4.c_2.a(this.dao.__db, this.statement, true);
            try {
                int idIndex = r4.b_2.b(cursor, "_id");
                int nameIndex = r4.b_2.b(cursor, "name");
                int durationIndex = r4.b_2.b(cursor, "duration");
                int descriptionIndex = r4.b_2.b(cursor, "description");
                int castIndex = r4.b_2.b(cursor, "cast");
                int landscapePosterIdIndex = r4.b_2.b(cursor, "landscapePosterId");
                int seasonIdIndex = r4.b_2.b(cursor, "seasonId");
                int contentIdIndex = r4.b_2.b(cursor, "contentId");
                // Keys are episode ids and values start as null; duplicate ids collapse to one
                // key, so each id is loaded once.
                ArrayMap downloads = new ArrayMap();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        downloads.put(cursor.getString(idIndex), null);
                    }
                }
                // Rewinds to before the first row; without it the second moveToNext loop would
                // start past the end and return an empty list.
                cursor.moveToPosition(-1);
                this.dao.loadDownloadsByEpisodeIds(downloads);
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    EpisodesEntity episodesEntity;
                    // A row whose eight columns are all NULL yields a ListItem whose episode is
                    // null rather than an empty EpisodesEntity.
                    if (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(durationIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(castIndex) && cursor.isNull(landscapePosterIdIndex) && cursor.isNull(seasonIdIndex) && cursor.isNull(contentIdIndex)) {
                        episodesEntity = null;
                    } else {
                        episodesEntity = new EpisodesEntity();
                        episodesEntity.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        episodesEntity.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        episodesEntity.duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        episodesEntity.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        // cast passes through l_2.u0, which receives null when the column is NULL.
                        episodesEntity.cast = l_2.u0(cursor.isNull(castIndex) ? null : cursor.getString(castIndex));
                        episodesEntity.landscapePosterId = cursor.isNull(landscapePosterIdIndex) ? null : cursor.getString(landscapePosterIdIndex);
                        episodesEntity.seasonId = cursor.isNull(seasonIdIndex) ? null : cursor.getString(seasonIdIndex);
                        episodesEntity.contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                    }
                    // A null id, or an id whose map value is still null after loading, gives a
                    // null download; an all-NULL row therefore produces episode null and download
                    // null.
                    DownloadEntity download = !cursor.isNull(idIndex) ? (DownloadEntity) downloads.getOrDefault(cursor.getString(idIndex), null) : null;
                    ListItem rowPairItem = new ListItem();
                    rowPairItem.episode = episodesEntity;
                    rowPairItem.download = download;
                    list.add(rowPairItem);
                }
                // k() sits after the loop, so an exception while reading skips it, while the
                // finally below still runs i().
                this.dao.__db.k();
                return list;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.__db.i();
        }
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }

    public ContentWithProgressQuery(EpisodeDao episodeDao, p4.v_2 sqlQuery) {
        this.dao = episodeDao;
        this.statement = sqlQuery;
    }
}
