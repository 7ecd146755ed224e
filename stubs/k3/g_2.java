package k3;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX Data Binding's TextViewBindingAdapter (databinding-adapters is not served
 * here), under its minified names: a = getTextString, b = setText, c = setTextWatcher.
 */
public class g_2 {

    private static final Map<TextView, TextWatcher> WATCHERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Told after the user changed the text (the generated callbacks implement it). */
    public interface AfterTextChanged {
        void afterTextChanged(Editable text);
    }

    public static String a(TextView view) {
        return view.getText().toString();
    }

    /** Sets the text unless the view already shows it, so a two-way binding does not loop. */
    public static void b(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Replaces the watcher that an earlier call set on view with one that tells after and textAttrChanged. */
    public static void c(TextView view, AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        // Only the after-text and attribute-change callbacks are taken here; the library's
        // setTextWatcher also forwards beforeTextChanged and onTextChanged to callbacks of their
        // own, which this stub does not have.
        if (after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable text) {
                    if (after != null) {
                        after.afterTextChanged(text);
                    }
                }
            };
        }
        TextWatcher oldWatcher = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
