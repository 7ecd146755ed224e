/*
 * Binds a list screen, made of a progress bar and a RecyclerView, to a BaseViewModel's list and
 * loading flag, and checks at construction that the empty-state layout is complete. setViewModel
 * and the two LiveData change handlers set bits in mDirtyFlags. executeBindings reads those bits,
 * re-registers the LiveData, and updates progress visibility, the adapter and its list. A new
 * DownloadAdapter is created only when the model changes or on a full invalidation; a list change
 * alone goes to the adapter already in place.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarix.video.R;

import java.util.List;

import adapter.DownloadAdapter;
import app.viewmodel.BaseViewModel;

public final class NoDownloadListBinding extends ProgressListBinding {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 3 gets the no_download layout; slot 0 is the root, slot 1 the RecyclerView and slot
        // 2 the progress bar, matching the casts in the constructor.
        SPARSE_IDS.put(R.id.no_download,3);
    }

    public NoDownloadListBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_IDS));
    }

    private NoDownloadListBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        // When slot 3 is null the check is skipped and construction continues.
        Object noDownload = bindings[3];
        // the included empty-state layout must contain its image and its text
        checkNoDownload: {
            if (noDownload != null) {
                View noDownloadView = (View) noDownload;
                // missingId moves from the image id to the text id once the image check passes, so
                // the exception names the first id whose check returned null. getResourceName
                // gives the full package:type/entry name.
                int missingId = R.id.no_download_image;
                if ((AppCompatImageView) androidx.appcompat.widget.l_2.K(R.id.no_download_image, noDownloadView) != null) {
                    missingId = R.id.under_construction;
                    if ((TextView) androidx.appcompat.widget.l_2.K(R.id.under_construction, noDownloadView) != null) {
                        ConstraintLayout noDownloadLayout = (ConstraintLayout) noDownloadView;
                        break checkNoDownload;
                    }
                }
                String resourceName = noDownloadView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 listLiveAlias, 0x2 isLoading, 0x4 viewModel, 0x8 full invalidation.
                // Setting 0x8 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags  = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted, through setViewModel; other ids return false.
        if (25 == variableId) {
                setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the ids passed to updateLiveDataRegistration in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListLiveAlias((LiveData<List>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelListLiveAlias(LiveData<List> ViewModelListLiveAlias, int fieldId) {
        // Only field id 0 marks the list dirty; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsLoadingGetValueUnboxJavaLangBookFALSEViewVISIBLEV = false;
        int progressBarVisibility = 0;
        LiveData<? extends List> viewModelListLiveAlias = null;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        List viewModelListLiveAliasGetValue = null;
        BaseViewModel viewModel = this.viewModel;
        {
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0xd selects list, model or full-invalidation changes. The registration is
                // refreshed before the value is read, so a new model's list is observed instead of
                // the old one's.
                if ((dirtyFlags & 0xdL) != 0) {
                    {
                        if (viewModel != null) {
                            viewModelListLiveAlias = viewModel.listLiveAlias;
                        }
                        updateLiveDataRegistration(0, viewModelListLiveAlias);

                        if (viewModelListLiveAlias != null) {
                            viewModelListLiveAliasGetValue = viewModelListLiveAlias.getValue();
                        }
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    {
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading;
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }
                        // A null or missing loading value counts as false, which hides the
                        // progress bar with GONE.
                        viewModelIsLoadingGetValueUnboxJavaLangBookFALSEViewVISIBLEV = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                        dirtyFlags |= viewModelIsLoadingGetValueUnboxJavaLangBookFALSEViewVISIBLEV ? 0x20L : 0x10L;
                        progressBarVisibility = viewModelIsLoadingGetValueUnboxJavaLangBookFALSEViewVISIBLEV ? View.VISIBLE : View.GONE;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
            }
            // 0xc leaves out the list bit, so a list change alone (0x1) keeps the current adapter.
            // This block runs before the one below: after setViewModel (0x4) both blocks run, and
            // the new adapter receives the list in the same pass. The first pass always takes this
            // path because invalidateAll sets 0x8, so the cast below meets an adapter this binding
            // installed.
            if ((dirtyFlags & 0xcL) != 0) {
                {
                    this.recyclerView.setAdapter(new DownloadAdapter(viewModel));
                    this.recyclerView.setNestedScrollingEnabled(false);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                {
                    DownloadAdapter adapter = (DownloadAdapter) this.recyclerView.getAdapter();
                    // With a null list, submitList is skipped and the adapter keeps what it holds.
                    if (viewModelListLiveAliasGetValue != null) {
                        adapter.submitList(viewModelListLiveAliasGetValue);
                    }
                }
            }
        }
    }

}
