/*
 * Extends the Cast expanded controller screen with a menu entry that opens the queue list.
 */
package com.bellarix.video.cast;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.bellarix.video.R;
import com.bellarix.video.cast.queue.QueueListViewActivity;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(@NonNull final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflated after super so these items are added to the menu super already built, which is
        // then passed with the activity to cc.a_2.a.
        this.getMenuInflater().inflate(R.menu.expanded_controller, menu);
        cc.a_2.a(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_show_queue) {
            // Returning true marks the tap as handled, so super does not see it.
            startActivity(new Intent(this, QueueListViewActivity.class));
            return true;
        }

        // Items other than action_show_queue are passed to super.onOptionsItemSelected.
        return super.onOptionsItemSelected(item);
    }
}
