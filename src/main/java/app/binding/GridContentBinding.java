/*
 * Binds a screen that shows a list of ContentEntity items from the view model in a three-column
 * RecyclerView grid, under a toolbar whose visibility follows a LiveData flag. setViewModel,
 * invalidateAll and the two LiveData change callbacks record what changed as bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and redoes only the work
 * each bit selects. Bit 1 marks the contents LiveData, 2 the toolbar LiveData, 4 a new view model
 * and 8 a full invalidation. Both LiveData are read through the view model, so neither reaches the
 * views until one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MoreItemAdapter;
import app.model.ContentEntity;
import app.viewmodel.SubcategoryViewModel;

import com.bellarix.video.R;

import java.util.List;

public final class GridContentBinding extends ListBindingBase {
    /**
     * Maps views that carry no binding tag to their slot in the array mapBindings fills;
     * btn_back_nav lands in slot 3.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_back_nav, 3);
    }

    public GridContentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the slot array; slot 3 comes from viewIdMap and the others from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Takes the views resolved once by mapBindings.
    private GridContentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (RecyclerView) objs[2], (Toolbar) objs[1]);
        final AppCompatImageView btnBackNav = (AppCompatImageView) objs[3];
        final LinearLayout rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        recycler.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Leaves only bit 8 set and requests a rebind, so the first executeBindings runs every
        // block.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SubcategoryViewModel viewModel) {
        // Bit 4 falls in all three masks, 13, 14 and 12, so the next pass re-reads both LiveData,
        // builds a new adapter and resets the toolbar visibility.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 25 is the same id that setVariable routes to this method.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int toolbarVisibility;
        SubcategoryViewModel viewModel;
        List<ContentEntity> subcategoryContentsValue;
        boolean showToolbarBool;
        // Taking and clearing the bits under the lock means a change that arrives while this runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        toolbarVisibility = 0;
        viewModel = mViewModel;
        subcategoryContentsValue = null;
        showToolbarBool = false;
        // 13 = contents changed (1) | view model (4) | all (8). Re-registering slot 0 moves the
        // observer to the current model's LiveData; with no model the contents stay null.
        if ((dirtyFlags & 13L) != 0) {
            LiveData<List<ContentEntity>> subcategoryContents = (viewModel != null) ? viewModel.subcategoryContents : null;
            updateLiveDataRegistration(0, subcategoryContents);
            subcategoryContentsValue = (subcategoryContents != null) ? subcategoryContents.getValue() : null;
        }
        // 14 = toolbar flag changed (2) | view model (4) | all (8).
        if ((dirtyFlags & 14L) != 0) {
            LiveData<Boolean> showToolbar = (viewModel != null) ? viewModel.showToolbar : null;
            updateLiveDataRegistration(1, showToolbar);
            // safeUnbox turns a missing LiveData or a null value into false, so the toolbar
            // defaults to hidden.
            showToolbarBool = ViewDataBinding.safeUnbox((showToolbar != null) ? showToolbar.getValue() : null);
            if ((dirtyFlags & 14L) != 0) {
                if (showToolbarBool) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: for example, showToolbar holding false gives
            // 8, and the toolbar takes no space in the layout.
            if (showToolbarBool) {
                toolbarVisibility = 0;
            } else {
                toolbarVisibility = 8;
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            // With no adapter attached, nothing is submitted here; the block below hands the
            // contents to the adapter it builds.
            ListAdapter adapter = (MoreItemAdapter) recycler.getAdapter();
            if (adapter != null) {
                adapter.submitList(subcategoryContentsValue);
            }
        }
        // 12 = view model (4) | all (8). A new MoreItemAdapter is built only when the view model
        // is set or everything is invalidated, never on a content change, and is given the
        // contents read above.
        if ((dirtyFlags & 12L) != 0) {
            RecyclerView recyclerView = recycler;
            // The layout always asks for a three-column grid.
            if ("grid" == "grid") {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            }
            recyclerView.setAdapter(new MoreItemAdapter(viewModel));
            ((MoreItemAdapter) recyclerView.getAdapter()).submitList(subcategoryContentsValue);
        }
        // Uses the same mask as the read above, so visibility is written only when it was
        // recomputed; a contents-only change (bit 1) leaves the toolbar alone.
        if ((dirtyFlags & 14L) != 0) {
            toolbar.setVisibility(toolbarVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already enables every block in
            // executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateLiveDataRegistration: 0 for the contents, 1
        // for the toolbar flag. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubcategoryContents(((LiveData<List<ContentEntity>>) object),
                        fieldId);
            case 1:
                return onChangeViewModelShowToolbar(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubcategoryContents(LiveData<List<ContentEntity>> viewModelSubcategoryContents, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets ViewDataBinding schedule a
        // rebind; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowToolbar(MutableLiveData<Boolean> viewModelShowToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any id but 25, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel(((SubcategoryViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
