package o2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Adapter for the shrunk NotificationCompat.Builder, whose fields the app sets directly: f the
 * text, g the content intent, j the priority, q the category, s the colour, w the notification
 * that holds the small icon, flags, defaults and sound. a() builds through AndroidX's
 * NotificationCompat.Builder and carries over what was set on w.
 */
public class n_2 {
    /** Longest text kept, as NotificationCompat does. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence title;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String q;
    public int s;
    public Bitmap largeIcon;
    public Object style;
    public final Notification w = new Notification();

    public n_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        w.when = System.currentTimeMillis();
        w.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public n_2 c(CharSequence title) {
        this.title = b(title);
        return this;
    }

    public n_2 d(int flag, boolean set) {
        if (set) {
            w.flags |= flag;
        } else {
            w.flags &= ~flag;
        }
        return this;
    }

    public n_2 e(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public n_2 f(m_2 bigTextStyle) {
        style = bigTextStyle;
        return this;
    }

    public n_2 f(k_2 bigPictureStyle) {
        style = bigPictureStyle;
        return this;
    }

    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(w.icon)
                .setWhen(w.when)
                .setContentTitle(title)
                .setContentText(f)
                .setContentIntent(g)
                .setLargeIcon(largeIcon)
                .setPriority(j)
                .setCategory(q)
                .setColor(s);
        if (style instanceof m_2) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(((m_2) style).b));
        } else if (style instanceof k_2) {
            k_2 picture = (k_2) style;
            NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle().bigPicture(picture.b);
            if (picture.d) {
                bigPicture.bigLargeIcon(picture.c);
            }
            builder.setStyle(bigPicture);
        }
        Notification notification = builder.build();
        // Only the icon, time, flags, defaults, sound, stream type and audio attributes are taken
        // from w; AndroidX's builder also reads the vibration, lights, ticker, content view and
        // delete intent from its notification, and this stub drops them.
        notification.flags |= w.flags;
        notification.defaults = w.defaults;
        notification.sound = w.sound;
        notification.audioStreamType = w.audioStreamType;
        notification.audioAttributes = w.audioAttributes;
        return notification;
    }
}
