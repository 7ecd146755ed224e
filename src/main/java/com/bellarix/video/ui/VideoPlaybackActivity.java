/*
 * Activity that only runs the superclass onCreate and sets no content view.
 */
package com.bellarix.video.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class VideoPlaybackActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
