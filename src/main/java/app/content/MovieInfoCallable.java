/*
 * Runs a prepared query on a ContentSearchDaoImpl's database and turns each result row into a
 * SeasonSummary: title goes to seasonId, director to seasonTitle, and actors, passed through
 * l_2.u0, to episode. call() does not call d() on the statement, so the same callable can run more
 * than once.
 */
package app.content;

import android.database.Cursor;

import app.model.SeasonSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MovieInfoCallable implements Callable<List<SeasonSummary>> {
    public final ContentSearchDaoImpl database;
    public final p4.v_2 statement;

    public MovieInfoCallable(ContentSearchDaoImpl database,p4.v_2 statement){
        this.database=database;
        this.statement=statement;
    }

    @Override
    public final List<SeasonSummary> call() throws Exception {
        // A new cursor is opened on each call and closed in finally, whether mapping returns or
        // throws.
        final Cursor cursor= r4.c_2.a(database.database,statement,false);

        try{
            final int _idIndex=r4.b_2.b(cursor,"title");
            final int autoSuggestIdIndex=r4.b_2.b(cursor,"director");
            final int _titleIndex=r4.b_2.b(cursor,"production");
            final int descriptionIndex=r4.b_2.b(cursor,"actors");
            final int videoIdIndex=r4.b_2.b(cursor,"_id");
            final int contentTypeColIndex=r4.b_2.b(cursor,"rowid");

            // Sized to the row count; a query with no rows returns an empty list.
            final List<SeasonSummary> result=new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()){
                final SeasonSummary item=new SeasonSummary();
                // actors stays null when its column is NULL, so u0 then receives null.
                String actors=null;
                if(cursor.isNull(_idIndex)){
                    item.seasonId=null;
                }else{
                    item.seasonId=cursor.getString(_idIndex);
                }
                if(cursor.isNull(autoSuggestIdIndex)){
                    item.seasonTitle=null;
                }else{
                    item.seasonTitle=cursor.getString(autoSuggestIdIndex);
                }
                if(!cursor.isNull(_titleIndex)){
                    cursor.getString(_titleIndex);
                }
                if(!cursor.isNull(descriptionIndex)){
                    actors=cursor.getString(descriptionIndex);
                }
                item.episode=androidx.appcompat.widget.l_2.u0(actors);
                if(!cursor.isNull(videoIdIndex)){
                    cursor.getString(videoIdIndex);
                }
                cursor.getInt(contentTypeColIndex);
                result.add(item);
            }
            return result;
        }finally{
            cursor.close();
        }
    }

    /**
     * Runs when the garbage collector reclaims this object, the only place d() is called on the
     * statement.
     */
    @Override
    public final void finalize(){
       statement.d();
    }

}
