/*
 * Attaches a VolumeSeekBarListener to a seek bar whose maximum is the music stream's maximum
 * volume. It moves the bar to 3 in code and checks that the music stream volume becomes 3.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs this test with a plain Application instead of the app's own, so none of the
 * app's startup code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumeSeekBarListenerTest {
    @Test
    public void movingTheSeekBarSetsTheMusicVolume() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = new SeekBar(context);
        bar.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        bar.setOnSeekBarChangeListener(new VolumeSeekBarListener(audio));

        // Progress is set in code with no animation, so the listener is called at once with a
        // change that did not come from the user, and the volume must still follow it.
        bar.setProgress(3, false);

        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
