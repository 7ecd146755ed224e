/*
 * Keeps only letters, digits and whitespace from each inserted span, so typing "a-b c!" yields "ab
 * c". The returned string always replaces the inserted text.
 */
package app.ui.observers;

import android.text.InputFilter;
import android.text.Spanned;

public final class SearchInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        StringBuilder sb = new StringBuilder();
        while (i < i2) {
            char charAt = charSequence.charAt(i);
            if (Character.isLetterOrDigit(charAt) || Character.isWhitespace(charAt)) {
                sb.append(charAt);
            }
            i++;
        }
        return sb.toString();
    }
}
