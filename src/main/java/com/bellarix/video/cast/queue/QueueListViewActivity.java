/*
 * An activity whose only view is a single-choice ListView built in code. On every resume it
 * rebuilds the titles from the queue of CastQueueManager and checks the row of the playing item.
 */
package com.bellarix.video.cast.queue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastQueueManager;

/**
 * Lists the cast queue, one row per queue item with its title; the item playing is checked.
 */
public class QueueListViewActivity extends Activity {

    /**
     * Metadata key the title is read from; when the metadata or the title is missing, the row
     * falls back to item.a.a.
     */
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        // Single choice lets setItemChecked mark exactly one row, the one playing.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        // The list is rebuilt here rather than in onCreate, so coming back to the screen shows the
        // queue as it is now.
        super.onResume();
        CastQueueManager queueManager = CastQueueManager.getInstance(this);
        List<String> titles = new ArrayList<>();
        for (bc.o_2 item : queueManager.queue) {
            // item.a.d may be null; the title is then null and the fallback is used.
            String title = item.a.d == null ? null : item.a.d.getString(KEY_TITLE);
            titles.add(title != null ? title : item.a.a);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        // indexOf maps the playback index to a row; a negative result such as -1 leaves every row
        // unchecked.
        int playing = queueManager.indexOf(queueManager.playback.index);
        if (playing >= 0) {
            listView.setItemChecked(playing, true);
        }
    }
}
