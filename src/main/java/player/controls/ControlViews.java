/*
 * Holds the optional views of a player control layout and turns the ones that are set into a
 * single ControlsBuilder. The fields are typed Object: the first constructor stores concrete
 * views, while the second stores only a Context as root and leaves every other field null.
 * buildState casts each non-null field to ControlComponent and adds its build() result in a fixed
 * order: back button, thumbnail, container, title, subtitle, time, duration, status.
 */
package player.controls;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import player.components.ControlComponent;
import player.state.ControlsBuilder;

/**
 * Holds the references of the views available in a control layout
 */
public final class ControlViews {
    //controls
    public final Object root;

    /**
     * May stay null, as can every optional field below, and buildState skips the null ones.
     */
    @Nullable
    public Object backButton = null;

    @Nullable
    public Object thumbnail = null;

    @Nullable
    public Object container = null;

    @Nullable
    public Object titleText = null;

    @Nullable
    public Object subtitleText = null;

    @Nullable
    public Object timeText = null;

    @Nullable
    public Object durationText = null;

    @Nullable
    public Object statusText = null;

    /**
     * Constructor
     *
     * @param root root view
     */
    public ControlViews(@NonNull ConstraintLayout root,
                 @Nullable ImageButton backButton,
                 @Nullable ImageView thumbnail,
                 @Nullable ConstraintLayout container,
                 @Nullable MaterialTextView titleText,
                 @Nullable MaterialTextView subtitleText,
                 @Nullable MaterialTextView timeText,
                 @Nullable MaterialTextView durationText,
                 @Nullable MaterialTextView statusText) {
        this.root = root;
        this.backButton = backButton;
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.statusText = statusText;
    }

    public ControlViews(@NonNull Context context) {
        // Here root is a Context rather than a view, and no control is set, so buildState adds
        // nothing to the builder it creates.
        this.root = context;
    }

    /**
     * Calls on the same instance run one at a time. Any non-null field that is not a
     * ControlComponent throws ClassCastException here.
     */
    public final synchronized ControlsBuilder buildState() {
        ControlsBuilder builder = ControlsBuilder.create();
        if(backButton!=null)
            builder.add(((ControlComponent) backButton).build());
        if(thumbnail!=null)
            builder.add(((ControlComponent) thumbnail).build());
        if(container!=null)
            builder.add(((ControlComponent) container).build());
        if(titleText!=null)
            builder.add(((ControlComponent) titleText).build());
        if(subtitleText!=null)
            builder.add(((ControlComponent) subtitleText).build());
        if(timeText!=null)
            builder.add(((ControlComponent) timeText).build());
        if(durationText!=null)
            builder.add(((ControlComponent) durationText).build());
        if(statusText!=null)
            builder.add(((ControlComponent) statusText).build());

        return builder;
    }
}
