/*
 * Base for a profile header binding. It holds name, email and phone text views, an edit button,
 * avatar and badge images and a progress bar, plus a CachedPackage item and a ContentViewModel
 * that a subclass receives through setItem and setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.model.CachedPackage;
import app.viewmodel.ContentViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final MaterialTextView emailText;
    @NonNull
    public final AppCompatImageButton editButton;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView phoneText;

    @Nullable
    public CachedPackage item;

    @Nullable
    public ContentViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature, not the field list.
     */
    public ProfileBinding(Object _bindingComponent, View _root, MaterialTextView nameText,
                             AppCompatImageButton editButton, MaterialTextView emailText, MaterialTextView phoneText, ImageView avatarView,
                             ImageView badgeView, ProgressBar loadingBar) {
        // 0 means no observable fields are tracked, so data reaches the views only through the two
        // setters.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.editButton = editButton;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.loadingBar = loadingBar;
    }

    public abstract void setViewModel(@Nullable ContentViewModel viewModel);

    public abstract void setItem(@Nullable CachedPackage item);
}
