/*
 * A plain holder of three view references from one inflated layout, filled once by its
 * constructor.
 */
package app.viewbinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding's generated holder of the first template fragment's views.
 */
public final class FragmentFirstBinding {

    /**
     * Root of the inflated layout; the button and the text view lie inside it.
     */
    public final ConstraintLayout rootView;
    public final Button buttonFirst;
    public final TextView textviewFirst;

    /**
     * All three fields are final, so a binding never points at other views after it is built.
     */
    public FragmentFirstBinding(ConstraintLayout rootView, Button buttonFirst, TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }
}
