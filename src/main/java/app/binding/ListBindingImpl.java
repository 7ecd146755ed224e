/*
 * Binds a DownloadViewModel's download list and loading flag to a recycler view and a progress
 * bar. setViewModel and the two LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. The bits are 1 for the list LiveData, 2 for the loading LiveData, 4 for a new
 * view model and 8 for invalidateAll, so a new view model or a full invalidation refreshes
 * everything.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.UpcomingAdapter;
import app.form.BindingAdapters;
import app.viewmodel.DownloadViewModel;

public final class ListBindingImpl extends ProgressListBinding3  {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has three bound views: the root at index 0, the list at 1 and the progress
        // bar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar.setTag(null);
        this.listView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(DownloadViewModel viewModel) {
        this.setViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        // 25 is the same id setVariable accepts for the view model.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and schedules another pass.
            this.mDirtyFlags = 0;
        }

        DownloadViewModel viewModel = this.setViewModel;

        boolean loading = false;
        List list = null;
        // Masks: 13 covers the list, a new view model and full invalidation; 14 covers loading
        // with the same two; 12 only the latter two. Example: a list update alone sets 1, so only
        // the blocks guarded by 13 run.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData downloadListLive;
                if (viewModel != null) {
                    downloadListLive = viewModel.downloadListLive;
                } else {
                    downloadListLive = null;
                }
                // Registers the LiveData under local id 0 so its changes reach onFieldChange case
                // 0; passing null drops any earlier registration.
                updateLiveDataRegistration(0, downloadListLive);
                if (downloadListLive != null) {
                    list = (List) downloadListLive.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.loadingLive;
                } else {
                    loadingLive = null;
                }
                updateLiveDataRegistration(1, loadingLive);
                // safeUnbox turns a missing LiveData or a null value into false.
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
            }
        }

        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setProgressVisible(this.loadingBar, loading);
        }

        if ((dirtyFlags & 12) != 0) {
            RecyclerView recyclerView = this.listView;
            // A new adapter is built only for a new view model or a full invalidation; list-only
            // updates reuse the existing adapter.
            recyclerView.setAdapter(new UpcomingAdapter(viewModel));
            new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerView);
        }

        // Runs after the adapter block so the cast finds an UpcomingAdapter on the first bind; the
        // submitted list is null when there is no view model or no value.
        if ((dirtyFlags & 13) != 0) {
            ((UpcomingAdapter)this.listView.getAdapter()).submitList(list);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 8, which every mask in executeBindings includes.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelDownloadListLive(((LiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelLoadingLive(((LiveData)object), fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelDownloadListLive(LiveData downloadListLive, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; other ids are ignored and
        // return false.
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    private boolean onChangeViewModelLoadingLive(LiveData loadingLive, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the view model variable, id 25, is handled; any other id returns false so the
        // caller knows nothing was set.
        if(25 == variableId) {
            this.setViewModel(((DownloadViewModel)variable));
            return true;
        }

        return false;
    }
}
