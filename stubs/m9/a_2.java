// Stand-in for ExoPlayer's string resources (minified R class), pointing at the app's copies.
package m9;

import com.bellarix.video.R;

public final class a_2 {
    public static final int exo_download_completed = R.string.exo_download_completed;
    public static final int exo_download_downloading = R.string.exo_download_downloading;
    public static final int exo_download_failed = R.string.exo_download_failed;
    public static final int exo_download_paused = R.string.exo_download_paused;
    public static final int exo_download_paused_for_network = R.string.exo_download_paused_for_network;
    public static final int exo_download_paused_for_wifi = R.string.exo_download_paused_for_wifi;
    public static final int exo_download_removing = R.string.exo_download_removing;

    private a_2() {
    }
}
