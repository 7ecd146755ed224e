/*
 * Declares the abstract binding for a layout with two buttons, several text views, a chip group, a
 * tab layout, an avatar image and a few image buttons, plus a settable EpisodeViewModel. The
 * constructor only stores the views it is given in final fields. A subclass supplies setViewModel
 * and whatever links the model to those views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.EpisodeViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller does.
     */
    public EpisodeViewModel mViewModel;


    public final Button firstButton;

    public final Button secondButton;

    public final AppCompatTextView titleText;

    public final ChipGroup chipGroup;

    public final AppCompatTextView subtitleText;

    public final TextView messageText;

    public final AppCompatImageButton backButton;

    public final ShapeableImageView avatarImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView phoneText;

    public final AppCompatImageButton closeButton;

    public final LinearLayout contentLayout;

    public final AppCompatTextView footerText;

    public final TabLayout tabLayout;

    public final AppCompatImageButton searchButton;

    public final AppCompatImageButton shareButton;

    public MainScreenBinding(Object bindingComponent, View root, Button firstButton,
            Button secondButton, AppCompatTextView titleText, ChipGroup chipGroup,
            AppCompatTextView subtitleText,
            TextView messageText, AppCompatImageButton backButton,
            ShapeableImageView avatarImage, AppCompatTextView nameText, AppCompatTextView emailText,
            AppCompatTextView phoneText, AppCompatImageButton closeButton,
            LinearLayout contentLayout, AppCompatTextView footerText, TabLayout tabLayout,
            AppCompatImageButton searchButton,
            AppCompatImageButton shareButton) {
        // 3 is the local field count handed to ViewDataBinding, so a subclass can observe up to
        // three LiveData or observable objects, numbered 0 to 2.
        super(bindingComponent, root, 3);
        // Each view is stored exactly as passed; no null checks are made, so a view the caller
        // lacks arrives here as null.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.chipGroup = chipGroup;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.tabLayout = tabLayout;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Left to subclasses, which decide how the model reaches the views and when a rebind is
     * requested.
     */
    public abstract void setViewModel(EpisodeViewModel viewModel);
}
