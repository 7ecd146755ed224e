/*
 * Forwards every progress change of a seek bar straight to the music stream volume; the two
 * touch-tracking callbacks do nothing.
 */
package com.bellarix.video;

import android.media.AudioManager;
import android.widget.SeekBar;

 final
public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used unchanged as the volume index, so the bar's maximum must equal the
        // stream's; flags 0 shows no system volume UI, and fromUser is not checked.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
