/*
 * Maps a seek bar position onto the activity window's screen and button brightness while the user
 * drags it. The two tracking callbacks do nothing.
 */
package app.util.event;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.SeekBar;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are applied, so progress set from code leaves the window unchanged.
        if (fromUser) {
            WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
            // Progress is divided by 255, so progress 128 gives about 0.502 and 255 gives full
            // brightness.
            attributes.screenBrightness = (progress / 255f);
            attributes.buttonBrightness = (progress / 255f);
            this.activity.getWindow().setAttributes(attributes);
        }

    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }


    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public BrightnessSeekListener(Activity activity) {
        this.activity = activity;
    }

}
