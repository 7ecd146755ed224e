/*
 * Binds one ContentEntity to a clickable row. executeBindings shows the entity's title, loads a
 * thumbnail from its portrait poster id and resource path, shows a badge only when the entity is
 * freely available, and stores the entity as the row's tag. A click reads that tag back and hands
 * it to the SearchViewModel, together with a database task built from the view model's repository
 * and search query. Setters mark dirty bits, and executeBindings snapshots and clears them under
 * the object lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.database.BellarixRoomDatabase;

import app.form.BindingAdapters;
import app.model.ContentEntity;
import app.util.event.Event;
import app.viewmodel.SearchViewModel;
import callback.ClickListener;
import app.repository.ReelsRepository;
import task.DatabaseTask;

public final class ClickableItemBinding2 extends ItemDetailBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x4.
     * Bit 0x1 marks a new item, 0x2 a new view model and 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout layout0;
    public final ClickListener clickCallback;

    public ClickableItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the
        // views passed to the ItemDetailBinding constructor, so the casts below depend on that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ClickableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3], (ImageView) bindings[1],
              (MaterialTextView) bindings[2]);
        this.badgeText.setTag(null);
        this.iconView.setTag(null);
        this.layout0 = (ConstraintLayout) bindings[0];
        layout0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Setting the flags to 0x4 makes the first executeBindings bind the item views and install
        // the click listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int __internalMethodId, View callbackArg) {
        // Only one ClickListener is created in this class, so the id argument is not inspected.
        // With no view model set, the click does nothing.
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ReelsRepository repository = viewModel.repository;
            String query = viewModel.searchQuery.get();
            // The task is built from the repository and the query as they are at click time, and
            // it is handed to the write executor rather than run inside the handler.
            BellarixRoomDatabase.databaseWriteExecutor.execute(new DatabaseTask(5, repository, query));
            // The cast holds because executeBindings tags layout0 with the bound ContentEntity,
            // and layout0 is the only view given clickCallback.
            viewModel.itemClickEvent.postValue(new Event<>((ContentEntity) callbackArg.getTag()));
        }
    }

    @Override
    public final void setItemModel(ContentEntity ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings rebinds every item
            // view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter that runs during
            // binding sets fresh bits and requests another pass, instead of having its bits
            // erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentEntity itemModel = this.itemModel;
        // The 0x5 mask selects a new item or a full rebind. A view model change alone (0x2)
        // updates no view, because onClick reads the view model only when a click happens.
        long itemModelFlags = dirtyFlags & 0x5L;
        String path = null;
        int badgeVisibility = 0;
        String title;
        String awsResourcePath;
        if (itemModelFlags != 0L) {
            String portraitPosterId;
            int accessType;
            if (itemModel != null) {
                path = itemModel.awsStaticResourcePath;
                title = itemModel.title;
                portraitPosterId = itemModel.portraitPosterIdNormal;
                accessType = itemModel.freelyAvailable;
            } else {
                title = null;
                portraitPosterId = null;
                accessType = 0;
            }
            // Only freelyAvailable equal to 1 keeps the badge: 1 gives visibility 0
            // (View.VISIBLE), while 0 or any other value gives 8 (View.GONE). A null item counts
            // as 0.
            int showBadge = 1;
            if (accessType != 1) {
                showBadge = 0;
            }
            if (itemModelFlags != 0L) {
                dirtyFlags |= showBadge != 0 ? 0x10L : 0x8L;
            }
            if (showBadge == 0) {
                badgeVisibility = 8;
            }
            // After these two assignments, path holds the portrait poster id and awsResourcePath
            // holds the static resource path, which is the argument order loadThumbnail receives.
            awsResourcePath = path;
            path = portraitPosterId;
        } else {
            awsResourcePath = null;
            title = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.badgeText.setVisibility(badgeVisibility);
            BindingAdapters.loadThumbnail(this.iconView, path, awsResourcePath);
            // The row's tag is the entity itself, which onClick casts back.
            this.layout0.setTag(itemModel);
            BindingAdapters.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener is attached only on a full rebind, and the constructor's invalidateAll
            // provides one.
            this.layout0.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 25 are the item and view model variables. Any other id returns false, so the
        // caller knows the variable was not handled.
        if (3 == variableId) {
            setItemModel((ContentEntity) variable);
        } else {
            if (25 != variableId) {
                return false;
            }
            setViewModel((SearchViewModel) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this class, so field changes are reported as unhandled.
        return false;
    }
}
