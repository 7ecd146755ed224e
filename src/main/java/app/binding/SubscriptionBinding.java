/*
 * Binds a PaymentViewModel to the subscription screen. Four view-model values are observed, each
 * in its own local slot: hasPlans at 0, isLoading at 1, items at 2 and currentPlan at 3; a change
 * in any of them sets its own dirty bit. executeBindings re-registers and reads each value whose
 * bit or the view-model bit is set. It then updates the button text, price and footer texts, the
 * loading indicator, the plan adapter and the list contents. A click on the button posts the plan
 * at PlanAdapter2's static selectedPosition through planSelectedEvent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bellarix.video.R;

import java.util.List;

import adapter.PlanAdapter;
import adapter.PlanAdapter2;

import app.callback.OnClickListener;
import app.events.PriceListResponse;
import app.ui.ViewBindings;
import app.util.event.Event;
import app.viewmodel.PaymentViewModel;

public final class SubscriptionBinding extends PlanDetailBinding implements OnClickListener.ClickHandler {
    /**
     * Maps seven views with no binding expression to slots 6 through 12; slots 11 and 12 are still
     * handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 hasPlans, 0x2 isLoading, 0x4 items, 0x8 currentPlan, 0x10 viewModel,
    // 0x20 listeners not yet bound, 0x40/0x80 hasPlans false/true
    public long mDirtyFlags = -1L;
    /**
     * The single click callback with id 1, attached to button2 on a full pass.
     */
    public final OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_back_nav, 7);
        sViewsWithIds.put(R.id.crown_layout, 8);
        sViewsWithIds.put(R.id.benifits_hardcoded, 9);
        sViewsWithIds.put(R.id.list_footer, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.textView3, 12);
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree and fills a 13-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (NestedScrollView) bindings[0],
                (ProgressBar) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2],
                (AppCompatTextView) bindings[11], (TextView) bindings[12], (TextView) bindings[1]);
        this.button2.setTag(null);
        this.descriptionText.setTag(null);
        this.loadingIndicator.setTag(null);
        this.recyclerView2.setTag(null);
        this.priceText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this bit alone re-reads
                // every value and rebuilds every view.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setPlanViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setPlanViewModel(PaymentViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            // Every value mask (0x31, 0x32, 0x34, 0x38) includes 0x10, so a new view model
            // re-reads all four values and installs a fresh adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings registered: 0 for hasPlans, 1 for
        // isLoading, 2 for items and 3 for currentPlan. Returning true marks the binding as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeHasPlans(((MutableLiveData) object), fieldId);
            case 1 :
                return onFieldChangeIsLoading(((LiveData) object), fieldId);
            case 2 :
                return onFieldChangeItems(((LiveData) object), fieldId);
            case 3 :
                return onFieldChangeCurrentPlan(((ObservableLong) object), fieldId);
        }
        return false;
    }
    private boolean onFieldChangeHasPlans(MutableLiveData hasPlans, int fieldId) {
        // fieldId 0 is the notice for a change of the whole value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeIsLoading(LiveData isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeItems(LiveData items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeCurrentPlan(ObservableLong currentPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;
        boolean booleanValue;
        List items;
        long currentPlanValue;
        // Mask 0x3f means any input or listener bit is set; otherwise every local value takes its
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 covers a hasPlans change, a new view model, or a full pass.
            long hasPlansFlags = dirtyFlags & 0x31L;
            if (hasPlansFlags != 0) {
                LiveData hasPlans = null;
                if (viewModel != null) {
                    hasPlans = viewModel.hasPlans;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when there is
                // none, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, hasPlans);
                // safeUnbox turns a null value into false.
                boolean hasPlansValue = ViewDataBinding.safeUnbox(hasPlans != null ? (Boolean) hasPlans.getValue() : null);
                if (hasPlansFlags != 0) {
                    dirtyFlags |= hasPlansValue ? 0x80L : 0x40L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(1, isLoading);
                booleanValue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            } else {
                // The defaults are never written to views: each write below is guarded by the same
                // mask as its read here, namely 0x32, 0x34 and 0x38.
                booleanValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData itemsLiveData = null;
                if (viewModel != null) {
                    itemsLiveData = viewModel.items;
                }
                updateLiveDataRegistration(2, itemsLiveData);
                if (itemsLiveData != null) {
                    items = (List) itemsLiveData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableLong currentPlan = null;
                if (viewModel != null) {
                    currentPlan = viewModel.currentPlan;
                }
                // ObservableLong uses updateRegistration rather than the LiveData variant, but it
                // still reports through slot 3.
                updateRegistration(3, currentPlan);
                if (currentPlan != null) {
                    currentPlanValue = currentPlan.get();
                } else {
                    currentPlanValue = 0L;
                }
            } else {
                currentPlanValue = 0L;
            }
        } else {
            currentPlanValue = 0L;
            booleanValue = false;
            items = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.button2.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            MaterialButton button = this.button2;
            // Zero means no current plan, so the button reads as purchase; any other value, such
            // as 3, reads as upgrade.
            if (currentPlanValue == 0L) {
                button.setText(button.getContext().getString(R.string.purchase_subscription));
            } else {
                button.setText(button.getContext().getString(R.string.upgrade_subscription));
            }
            ViewBindings.bindPriceText(this.priceText, currentPlanValue);
            ViewBindings.bindFooterText(this.footerText, currentPlanValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setVisible(this.loadingIndicator, booleanValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A new PlanAdapter2 is installed only on a new view model or a full pass; a change to
            // items alone reuses the existing adapter.
            this.recyclerView2.setAdapter(new PlanAdapter2(viewModel));
            // reset the selection to the first plan
            RecyclerView.Adapter recyclerViewGetAdapter = this.recyclerView2.getAdapter();
            if (recyclerViewGetAdapter instanceof PlanAdapter2) {
                // selectedPosition is static and shared by every PlanAdapter2 instance. Resetting
                // it to 0 makes a click select the first plan until the selection moves.
                PlanAdapter2.selectedPosition = 0;
                recyclerViewGetAdapter.notifyDataSetChanged();
            } else {
                PlanAdapter planAdapter = (PlanAdapter) recyclerViewGetAdapter;
                PlanAdapter.selectedPosition = 0;
                planAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // This runs after the adapter block, so on a full pass the list goes to the freshly
            // installed adapter; a null adapter is skipped.
            ListAdapter adapter = (PlanAdapter2) this.recyclerView2.getAdapter();
            if (adapter != null) {
                adapter.submitList(items);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The list is made visible whenever this mask fires, whatever the value of hasPlans.
            this.recyclerView2.setVisibility(View.VISIBLE);
        }
    }
    // Posts the plan at the adapter's selected position
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        PaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The index comes from the adapter, which displays items, but it is applied to the
            // plans list.
            int selectedPlanIndex = PlanAdapter2.selectedPosition;
            PriceListResponse.SubscriptionPackage selectedPlan = viewModel.plans.getValue().get(selectedPlanIndex);
            // postValue delivers the chosen plan to observers on the main thread.
            viewModel.planSelectedEvent.postValue(new Event<>(selectedPlan));
        }
    }
}
