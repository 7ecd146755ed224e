/*
 * Activity with no members; it sets no layout and uses Activity's default behaviour.
 */
package com.bellarix.video.ui;

import android.app.Activity;

public class MusicplaybackActivity extends Activity {

}
