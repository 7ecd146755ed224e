/*
 * Binds a content screen to a ContentViewModel: a progress bar, a packages list, a grouped-shows
 * list, a snapping poster carousel and a title. setViewModel, onFieldChange and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes those bits, reads just
 * the sources whose bits are set, keeps listeners on them and updates the views. Bits 1 to 32
 * stand for the observed sources in registration slots 0 to 5. Bit 64 marks a new view model and
 * bit 128 a full invalidate, so every mask containing 192 runs on either of the last two.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;
import com.bellarix.video.adapter.ProminentLayoutManager;

import adapter.CenterItemDecoration;
import adapter.ContinueWatchAdapter;
import adapter.HomeShowsAdapter;
import adapter.PosterAdapter;
import adapter.SpacingItemDecoration;
import app.model.CachedPackage;
import app.model.ContentEntity;
import app.model.ProductItem;
import app.form.ScrollToMiddleRunnable;
import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public final class DetailBindingImpl extends ProgressListBinding2 {
    /**
     * The constructor's invalidateAll call replaces -1 with 128, so the first executeBindings runs
     * every branch, including adapter setup.
     */
    public long dirtyFlags = -1L;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six view slots are mapped: slot 0 is the NestedScrollView root, and slots 1 to 5 go to
        // the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[4],
                (RecyclerView) bindings[1], (MaterialTextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        progressBar.setTag(null);
        itemsList.setTag(null);
        headerList.setTag(null);
        footerList.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ContentViewModel viewModel) {
        // Bit 64 is in every mask, so a new view model re-registers all listeners and recreates
        // all three adapters.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change reported while bindings
            // run sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SortedMap<String, ArrayList<ContentEntity>> map = null;
        List<CachedPackage> list = null;
        boolean contentAvailable = false;
        List<ProductItem> list2 = null;
        int progressBarVisibility = View.VISIBLE;
        int itemsListVisibility = View.VISIBLE;
        ContentViewModel viewModel = this.viewModel;
        // 255 covers bits 1 to 128, so any source or view-model change enters here; the derived
        // bits 256 and above are not tested.
        if ((flags & 255L) != 0L) {
            // 193 is packages (1), view model (64) and invalidate (128). With a null view model
            // the slot is registered with null, which drops the earlier listener, and the list
            // stays null.
            if ((flags & 193L) != 0) {
                LiveData<List<CachedPackage>> packagesLive;
                if (viewModel != null) {
                    packagesLive = viewModel.packagesLive;
                } else {
                    packagesLive = null;
                }
                updateLiveDataRegistration(0, packagesLive);
                if (packagesLive != null) {
                    list = packagesLive.getValue();
                }
            }
            // 202 also includes emptyState's bit 8, because the title depends on both flags; an
            // emptyState change therefore rereads hasContent.
            if ((flags & 202L) != 0) {
                ObservableBoolean hasContent;
                if (viewModel != null) {
                    hasContent = viewModel.hasContent;
                } else {
                    hasContent = null;
                }
                updateRegistration(1, hasContent);
                if (hasContent != null) {
                    contentAvailable = hasContent.a;
                }
                if ((flags & 194L) != 0) {
                    if (contentAvailable) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                if ((flags & 202L) != 0) {
                    // 2048 is set only when content is available, and it gates the emptyState read
                    // below. emptyState is therefore observed only while hasContent is true.
                    if (contentAvailable) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
                // The setVisibility call for the list checks the same mask, so when the mask is
                // clear the list keeps its previous visibility.
                if ((flags & 194L) != 0 && !contentAvailable) {
                    itemsListVisibility = View.GONE;
                }
            }
            if ((flags & 196L) != 0) {
                LiveData<Boolean> isProgressEnabled;
                if (viewModel != null) {
                    isProgressEnabled = viewModel.progressLive;
                } else {
                    isProgressEnabled = null;
                }
                updateLiveDataRegistration(2, isProgressEnabled);
                // safeUnbox turns a null value or a missing LiveData into false, so the bar stays
                // GONE until progressLive holds true.
                boolean progressEnabled = ViewDataBinding.safeUnbox(isProgressEnabled != null ? isProgressEnabled.getValue() : null);
                if (progressEnabled) {
                    flags |= 8192;
                } else {
                    flags |= 4096;
                }
                if (!progressEnabled) {
                    progressBarVisibility = View.GONE;
                }
            }
            if ((flags & 208L) != 0) {
                LiveData<List<ProductItem>> productsLive;
                if (viewModel != null) {
                    productsLive = viewModel.productsLive;
                } else {
                    productsLive = null;
                }
                updateLiveDataRegistration(4, productsLive);
                if (productsLive != null) {
                    list2 = productsLive.getValue();
                }
            }
            if ((flags & 224L) != 0) {
                LiveData<SortedMap<String, ArrayList<ContentEntity>>> groupedLive;
                if (viewModel != null) {
                    groupedLive = viewModel.groupedLive;
                } else {
                    groupedLive = null;
                }
                updateLiveDataRegistration(5, groupedLive);
                if (groupedLive != null) {
                    map = groupedLive.getValue();
                }
            }
        }
        boolean showTitle = false;
        // When the view model or the field is null, emptyState counts as false, which leaves
        // showTitle true.
        if ((flags & 2048L) != 0) {
            ObservableBoolean keepWatchingVisibility;
            if (viewModel != null) {
                keepWatchingVisibility = viewModel.emptyState;
            } else {
                keepWatchingVisibility = null;
            }
            updateRegistration(3, keepWatchingVisibility);
            showTitle = !(keepWatchingVisibility != null ? keepWatchingVisibility.a : false);
        }

        int titleVisibility = View.VISIBLE;
        // Worked cases: hasContent false gives GONE whatever emptyState holds; hasContent true
        // with emptyState false gives VISIBLE; both true gives GONE.
        if ((flags & 202L) != 0) {
            if (!contentAvailable) {
                showTitle = false;
            }
            if (showTitle) {
                flags |= 32768;
            } else {
                flags |= 16384;
            }
            if (showTitle) {
                titleVisibility = View.VISIBLE;
            } else {
                titleVisibility = View.GONE;
            }
        }
        if ((flags & 196L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((flags & 194L) != 0) {
            this.itemsList.setVisibility(itemsListVisibility);
        }
        // On a new view model or a full invalidate, all three lists get fresh adapters built from
        // the current view model, even a null one.
        if ((flags & 192L) != 0) {
            RecyclerView vertical = this.itemsList;
            Context context = vertical.getContext();
            vertical.setAdapter(new ContinueWatchAdapter(viewModel, context));
            RecyclerView horizontal = this.headerList;
            horizontal.setAdapter(new HomeShowsAdapter(viewModel));
            horizontal.setNestedScrollingEnabled(false);
            RecyclerView cinema = this.footerList;
            Context resourcesContext = cinema.getContext();
            Context managerContext = cinema.getContext();
            ProminentLayoutManager manager = new ProminentLayoutManager(managerContext);
            cinema.getContext();
            PosterAdapter adapter = new PosterAdapter(viewModel);
            // The carousel caches up to four off-screen item views and spaces items by the
            // carousel_spacing dimension. PagerSnapHelper makes a fling settle on one item at a
            // time.
            SnapHelper helper = new PagerSnapHelper();
            cinema.setItemViewCacheSize(4);
            cinema.setLayoutManager(manager);
            cinema.setAdapter(adapter);
            cinema.setNestedScrollingEnabled(false);
            int spacing = resourcesContext.getResources().getDimensionPixelSize(R.dimen.carousel_spacing);
            cinema.addItemDecoration(new SpacingItemDecoration(spacing));
            cinema.addItemDecoration(new CenterItemDecoration(0));
            helper.attachToRecyclerView(cinema);
        }
        // Casts the adapter created in the 192 branch. The constructor forces that branch on the
        // first pass, so a later packages-only change (bit 1) reuses it. submitList receives null
        // when the source is missing.
        if ((flags & 193L) != 0) {
            ContinueWatchAdapter adapter = (ContinueWatchAdapter) this.itemsList.getAdapter();
            List<CachedPackage> items = list;
            adapter.submitList(items);
        }
        if ((flags & 224L) != 0) {
            RecyclerView horizontal = this.headerList;
            HomeShowsAdapter adapter = (HomeShowsAdapter) horizontal.getAdapter();
            // A null map leaves the adapter untouched. Otherwise groupedItems is replaced first,
            // and then updateItems is called with the adapter's existing items.
            if (map != null) {
                adapter.groupedItems = map;
                adapter.updateItems(adapter.items);
            }
        }
        if ((flags & 208L) != 0) {
            RecyclerView comedy = this.footerList;
            ((PosterAdapter) comedy.getAdapter()).submitList(list2);
            List<ProductItem> items = list2;
            // The list is submitted even when it is null. The runnable, given the carousel and the
            // list, is posted 200 ms later and is skipped for null.
            if (items != null) {
                comedy.postDelayed(new ScrollToMiddleRunnable(comedy, items), 200L);
            }
        }
        if ((flags & 202L) != 0) {
            TextView trail = this.titleText;
            trail.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 replaces any pending bits rather than adding to them; every mask
            // includes 128, so one pass rebinds everything.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int intLocalFieldId, Object obj, int intState) {
        // Each local field id is the slot used in executeBindings: slot n sets bit 2^n. Only a
        // whole-object change (field id 0) marks the bit and returns true. Other field ids and
        // unknown slots return false, so no rebind is requested.
        switch (intLocalFieldId) {
            case 0 -> {
                LiveData<List<CachedPackage>> packagesLive = (LiveData<List<CachedPackage>>) obj;
                if (intState == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1 -> {
                ObservableBoolean hasContent = (ObservableBoolean) obj;
                if (intState == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2 -> {
                LiveData<Boolean> isProgressEnabled = (LiveData<Boolean>) obj;
                if (intState == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3 -> {
                ObservableBoolean keepWatchingVisibility = (ObservableBoolean) obj;
                if (intState == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4 -> {
                LiveData<List<ProductItem>> productsLive = (LiveData<List<ProductItem>>) obj;
                if (intState == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;

            }
            case 5 -> {
                LiveData<SortedMap<String, ArrayList<ContentEntity>>> groupedLive = (LiveData<SortedMap<String, ArrayList<ContentEntity>>>) obj;
                if (intState == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isSet = true;
        // Only id 25 is routed to setViewModel; a non-ContentViewModel value makes the cast throw
        // ClassCastException.
        if (25 == variableId) {
            setViewModel((ContentViewModel) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }

}
