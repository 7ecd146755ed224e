/*
 * Shows the second lock screen by setting its layout in onCreate and adds no other behaviour.
 */
package com.bellarix.video.ui.moreSettings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bellarix.video.R;

// class to display lock screen activity
public class LockScreenActivityTwo extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_two);
    }
}
