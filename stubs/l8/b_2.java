package l8;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Shrunk resource helper: x loads a drawable resource (vector drawables included). */
public final class b_2 {
    private b_2() {
    }

    public static Drawable x(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
