/*
 * Writes each seek bar progress straight to the music stream volume with flag 0, for changes made
 * in code as well as by touch, so the bar's range must run from 0 to the stream's maximum volume.
 */
package com.bellarix.video;

import android.media.AudioManager;
import android.widget.SeekBar;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final AudioManager audioManager;

  public VolumeSeekBarListener(AudioManager audioManager) {
    this.audioManager = audioManager;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {}

}
