/*
 * Holds the root, poster and title views of one trailer row.
 */
package app.viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of a trailer row (trailer_suggestion_item): its root, its poster and its name.
 */
public final class TrailerItemBinding {
    /**
     * Stored as Object although the constructor takes typed views. Callers must cast back to
     * ConstraintLayout, ShapeableImageView or MaterialTextView before using them.
     */
    public final Object root;
    public final Object thumbnail;
    public final Object title;

    public TrailerItemBinding(ConstraintLayout root, ShapeableImageView thumbnail, MaterialTextView title) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
