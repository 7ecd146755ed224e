/*
 * Binds one download row from a DownloadItem: title, episode name, thumbnail, size progress,
 * status text and an action button, with a count stored as the row's tag. Setters only mark dirty
 * bits and request a rebind. executeBindings then writes the item's fields into the views and
 * tags, and on a full rebind attaches two click listeners. Clicks come back through onClick, which
 * turns those tags into Event values on the view model's itemClickEvent or itemActionEvent. No
 * observable is registered, so only the setters trigger updates.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.util.HashMap;

import app.form.BindingAdapters;
import app.callback.ClickListener;
import download.DownloadItem;

import app.util.event.Event;
import app.util2.AppUtils;
import app.viewmodel.BaseViewModel;

public final class DownloadItemBinding extends ReelItemBinding implements ClickListener.ClickHandler {

    // Dirty bits: 1 = uiState, 2 = count, 4 = viewModel, 8 = full rebind
    public long mDirtyFlags = -1L;
    /**
     * Row container kept here rather than in the base; it carries the whole-item click listener
     * and the count tag.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The ids 2 and 1 are the values onClick branches on: 2 for the action button, 1 for the whole
     * row.
     */
    public final ClickListener actionClickListener;
    public final ClickListener itemClickListener;

    public DownloadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so every one of the 7 slots is filled from binding tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[6], (androidx.appcompat.widget.AppCompatImageButton) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // Binding tags are cleared once the views are mapped. This frees each tag for the values
        // stored later: videoId on actionButton and count on rootLayout.
        this.sizeText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.shareCountText.setTag((Object)null);
        this.setRootTag(root);
        this.actionClickListener = new ClickListener(this, 2);
        this.itemClickListener = new ClickListener(this, 1);
        // Sets only bit 8, which is in masks 9, 10 and 8, so the first pass fills every view and
        // attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10, 13 and 25 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (10 == variableId) {
            this.setUiState((DownloadItem)variable);
        } else if (13 == variableId) {
            this.setCount((Integer) variable);
        } else {
            if (25 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((BaseViewModel)variable);
        }

        return variableSet;
    }

    @Override
    public final void setUiState(@Nullable DownloadItem uiState) {
        this.uiState = uiState;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in no mask in executeBindings: the view model is read only when a click
            // arrives, so changing it updates no view.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is no local field to react to.
        return false;
    }

    @Override
    public final void onClick(int viewId, View v) {

        BaseViewModel vm;
        // Id 2: the action button posts its tag text, the item's videoId, as an event. Nothing
        // is posted without a view model, a view or a tag.
        if (viewId != 1) {
            if (viewId == 2) {
                vm = this.viewModel;
                boolean viewModelJavaLangObjectNull = vm != null;
                if (viewModelJavaLangObjectNull && v != null) {
                    Object contentDescription = v.getTag();
                    if (contentDescription != null) {
                        String contentDescriptionId = v.getTag().toString();
                        Event event = new Event<>(contentDescriptionId);
                        vm.itemActionEvent.setValue(event);
                    }
                }
            }
        } else {
            // Id 1 reads the row's tag, which is the count set in executeBindings, through
            // toString and Integer.valueOf. For example, count 3 becomes "3" and then 3, which is
            // posted to itemClickEvent.
            vm = this.viewModel;
            boolean viewModelJavaLangObjectNull = vm != null;
            if (viewModelJavaLangObjectNull) {
                Event event = new Event<>(Integer.valueOf(v.getTag().toString()));
                vm.itemClickEvent.setValue(event);
            }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DownloadItem uiStateViewed = this.uiState;
        Integer countViewed = this.count;
        int status = 0;
        // Mask 9 is uiState or a full rebind, and the same value gates the view updates below.
        long longUiStateViewd = dirtyFlags & 9L;
        String uiStatus = null;
        String uiName;
        String uiLike;
        String uiLikeCount;
        String uiImage;
        if (longUiStateViewd != 0L && uiStateViewed != null) {
            uiImage = uiStateViewed.awsResourcePath;
            uiStatus = uiStateViewed.videoId;
            uiName = uiStateViewed.title;
            uiLikeCount = uiStateViewed.episodeName;
            uiLike = uiStateViewed.thumbnail;
            status = uiStateViewed.status;
        } else {
            uiName = null;
            uiImage = null;
            uiLike = null;
            uiLikeCount = null;
        }

        long countViewedFlags = 10L & dirtyFlags;
        if (longUiStateViewd != 0L) {
            TextView sizeView = this.sizeText;
            HashMap countViewedBeforeMap = AppUtils.responseMessages;
            // Sizes are shown as whole mebibytes by integer division by 1048576 (2^20), so
            // fractions are dropped: 5767168 of 10485760 bytes shows "5MB/10MB".
            long totalMegabytes = uiStateViewed.byteSize / 1048576L;
            sizeView.setText((CharSequence)(uiStateViewed.bytesDownloaded / 1048576L + "MB/" + totalMegabytes + "MB"));

            Context context = this.statusText.getContext();
            CharSequence stateText;

            // Status codes 0 to 5 and 7 each pick a string resource; 6 and any other code show
            // empty text.
            switch (status) {
                case 0:
                    stateText = context.getString(R.string.state_queued);
                    break;
                case 1:
                    stateText = context.getString(R.string.state_stopped);
                    break;
                case 2:
                    stateText = context.getString(R.string.state_downloading);
                    break;
                case 3:
                    stateText = context.getString(R.string.state_completed);
                    break;
                case 4:
                    stateText = context.getString(R.string.state_failed);
                    break;
                case 5:
                    stateText = context.getString(R.string.state_removing);
                    break;
                case 7:
                    stateText = context.getString(R.string.state_restarting);
                    break;
                default:
                    stateText = "";
                    break;
            }

            this.statusText.setText((CharSequence)stateText);
            // The videoId tag is what onClick posts for the action button, so it is refreshed with
            // every new item.
            this.actionButton.setTag(uiStatus);
            BindingAdapters.setText(this.nameText, uiName);
            // Both thumbnail and awsResourcePath are handed to loadThumbnail for the icon.
            BindingAdapters.loadThumbnail(this.iconView, uiLike, uiImage);
            BindingAdapters.setText(this.shareCountText, uiLikeCount);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            // Listeners are attached only on a full rebind, since bit 8 is set only by
            // invalidateAll.
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }

        if (countViewedFlags != 0L) {
            // Mask 10 is count or a full rebind. The tag is the Integer that onClick parses for id
            // 1, and a null count leaves a null tag.
            this.rootLayout.setTag(countViewed);
        }

    }

}
