package o2;

import android.graphics.Bitmap;

/**
 * The shrunk NotificationCompat.BigPictureStyle: b is the picture, c the large icon shown when
 * expanded, d whether c replaces the large icon (so a null c hides it).
 */
public class k_2 {
    public Bitmap b;
    public Bitmap c;
    public boolean d;
}
