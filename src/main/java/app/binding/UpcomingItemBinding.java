/*
 * Declares the abstract binding for an item with a notification button, poster, badge and cover
 * images, and five MaterialTextViews. It also holds three bindable inputs (a notification id, an
 * UpcomingResponse.UpcomingData item and a DownloadViewModel), each with an abstract setter a
 * subclass implements. The constructor only stores the views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.utils.UpcomingNotificationButton;

import app.events.UpcomingResponse;
import app.viewmodel.DownloadViewModel;

public abstract class UpcomingItemBinding extends ViewDataBinding {
    /**
     * The three inputs are public and start null; nothing here assigns them, so reading one before
     * its setter runs gives null.
     */
    public Integer notificationId;

    public UpcomingResponse.UpcomingData upcomingItem;

    public DownloadViewModel viewModel;

    public final UpcomingNotificationButton notifyButton;

    public final ImageView posterImage;

    public final ImageView badgeImage;

    public final ShapeableImageView coverImage;

    public final MaterialTextView titleText;

    public final MaterialTextView timeText;

    public final MaterialTextView channelText;

    public final MaterialTextView dateText;

    public final MaterialTextView descriptionText;

    public UpcomingItemBinding(Object bindingComponent, View root,
            UpcomingNotificationButton notifyButton, ImageView posterImage,
            ImageView badgeImage, ShapeableImageView coverImage, MaterialTextView titleText,
            MaterialTextView timeText, MaterialTextView channelText,
            MaterialTextView dateText, MaterialTextView descriptionText) {
        // 2 is the local field count, so a subclass can observe up to two LiveData or observable
        // objects, numbered 0 and 1.
        super(bindingComponent, root, 2);
        // Each view is stored exactly as passed, with no null checks.
        this.notifyButton = notifyButton;
        this.posterImage = posterImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.channelText = channelText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setNotificationId(Integer notificationId);

    public abstract void setUpcomingItem(UpcomingResponse.UpcomingData upcomingItem);

    public abstract void setViewModel(DownloadViewModel viewModel);
}
