/*
 * Holds a kind number, a root ViewGroup and two further views in public final fields. The
 * constructor sets them once, and nothing here changes them afterwards.
 */
package androidx.navigation;

import android.view.View;
import android.view.ViewGroup;

/**
 * View Binding's generated holder of a layout's views, which the shrinker merged into this class
 * (kind 3: fragment_second's root, button and text).
 */
public final class i {
    public final int kind;
    public final ViewGroup a;
    public final View b;
    public final View c;

    public i(int kind, ViewGroup a, View b, View c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
