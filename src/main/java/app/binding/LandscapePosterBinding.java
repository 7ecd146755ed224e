/*
 * Binds one ShapeableImageView to a ProductItem. Each rebind stores the item as the view's tag,
 * builds a full image URL and a thumbnail URL from the CDN base, and hands both to ImageLoader. A
 * ContentViewModel is held only for clicks: tapping the image reads the item back from the tag and
 * posts it in an Event on posterClick. The bits in mDirtyFlags decide whether the listener, the
 * image or both are refreshed.
 */
package app.binding;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import callback.ClickListener;
import app.util.event.Event;
import app.util.event.ImageLoader;
import app.model.ProductItem;
import app.util2.AppUtils;
import app.viewmodel.ContentViewModel;

public final class LandscapePosterBinding extends AbstractAvatarBinding implements ClickListener.ClickHandler {

    // Callback
    @NonNull
    public final ClickListener mCallback11;

    /**
     * Bit 1 marks a new view model, 2 a new item and 4 a full rebind; no bit tracks field changes
     * because onFieldChange always returns false.
     */
    public long mDirtyFlags = -1L;

    public LandscapePosterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LandscapePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[0]
        );
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 sets the view model and 14 the item; any other id is rejected with false.
        if (25 == variableId) {
            setViewModel((ContentViewModel) variable);
        } else if (14 == variableId) {
            setItem((ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ProductItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in neither mask used by executeBindings, so a view model change alone
            // updates no view; the new model is only read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        ProductItem item = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = mItem;

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and on
        // full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(this.mCallback11);
        }
        // Runs for a new item (bit 2) or a full rebind (bit 4); item has to be non-null here
        // because its url is read without a check.
        if ((dirtyFlags & 0x6L) != 0) {
            // onClick reads this tag, so a click event carries whichever item was bound last; the
            // listener and the tag are both set on a full rebind.
            this.avatarView.setTag(item);
            String baseURL = AppUtils.getCdnUrl(avatarView.getContext());
            String innerURL,innerThumbURL = "";
            String tag = item.url;

            // With awsResourceId "p/12" and url "a.jpg", the image is base + "p/12/a.jpg" and the
            // thumbnail is base + "p/12/Low_a.jpg". Without a url, source is used as the
            // whole URL and the thumbnail stays "".
            if(tag != null){
                innerURL = baseURL + item.awsResourceId + "/" + item.url;
                innerThumbURL = baseURL + item.awsResourceId + "/Low_" + item.url;
            }else{
                innerURL = item.source;
            }
            Log.d("TAG","landscapePoster"+innerURL);
            // The image is requested again from the shared ImageLoader on every pass that matches
            // 0x6, with the view's own context.
            ImageLoader.getInstance().load(avatarView.getContext(),avatarView,innerURL,innerThumbURL,10);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ContentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ProductItem tag = (ProductItem) callbackArg_0.getTag();
            Event event = new Event<>(tag);
            // postValue hands the event to the main thread, so this line would also work off the
            // main thread.
            viewModel.posterClick.postValue(event);
        }
    }
}
