/*
 * Provides static text-binding entry points, two names for each operation, all forwarding to
 * k3.g_2. Both setters pass the view and text to its b, both getters return its a, and both
 * watcher methods pass the view, the after-change callback and the inverse listener to its c. The
 * two names in each pair behave identically, so a binding can call either one.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * The text binding adapters of the bindings (Data Binding's TextViewBindingAdapter, k3.g_2, under
 * the names the bindings call): set the text, read it back, and watch the user's edits.
 */
public class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        k3.g_2.b(view, text);
    }

    public static void setTextString(TextView view, CharSequence text) {
        k3.g_2.b(view, text);
    }

    public static String getText(TextView view) {
        return k3.g_2.a(view);
    }

    public static String getTextString(TextView view) {
        return k3.g_2.a(view);
    }

    public static void setTextWatcher(TextView view, k3.g_2.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        k3.g_2.c(view, after, textAttrChanged);
    }

    public static void bindTextWatcher(TextView view, k3.g_2.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        k3.g_2.c(view, after, textAttrChanged);
    }
}
