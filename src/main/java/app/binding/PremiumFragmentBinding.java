/*
 * Binds a subscription screen to a BillingViewModel2. A progress bar follows purchasingState, a
 * RecyclerView of plans follows skuList, and two text views follow retryDelay. setVariable and
 * three change handlers set bits in mDirtyFlags; executeBindings takes those bits, re-registers
 * the observed fields, and updates only the views whose inputs changed. A model change rebuilds
 * the plan adapter and resets its selection before the list is submitted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarix.video.R;

import java.util.List;

import adapter.PlanAdapter;
import adapter.PlanAdapter2;
import app.form.BindingAdapters;
import app.viewmodel.BillingViewModel2;

public final class PremiumFragmentBinding extends ListBinding {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Views without a variable get slots 5 to 12. Slots 0 to 4 hold the root and the four
        // views passed to the superclass, so the count of 13 given to mapBindings covers up to
        // slot 12.
        SPARSE_IDS.put(R.id.toolbar,5);
        SPARSE_IDS.put(R.id.btn_back_nav,6);
        SPARSE_IDS.put(R.id.crown_layout,7);
        SPARSE_IDS.put(R.id.benifits_hardcoded,8);
        SPARSE_IDS.put(R.id.list_footer,9);
        SPARSE_IDS.put(R.id.textView1,10);
        SPARSE_IDS.put(R.id.textView2,11);
        SPARSE_IDS.put(R.id.textView3,12);
    }

    public PremiumFragmentBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, SPARSE_IDS));
    }

    private PremiumFragmentBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        TextView benefitsText = (TextView) bindings[8];
        AppCompatImageView backButton = (AppCompatImageView) bindings[6];
        LinearLayout crownLayout = (LinearLayout) bindings[7];
        LinearLayout listFooter = (LinearLayout) bindings[9];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[10];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[11];
        TextView textView3 = (TextView) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[5];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        recyclerView.setTag(null);
        subscriptionButtonText.setTag(null);
        subscriptionDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 purchasingState, 0x2 skuList, 0x4 retryDelay, 0x8 viewModel, 0x10 full
                // invalidation; every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Only id 25 is accepted; other ids return false. The model is stored directly and bit 0x8
        // is set, which reaches every block in executeBindings.
        if (25 == variableId) {
                this.viewModel = (BillingViewModel2) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are LiveData registrations, and id 2 is the retryDelay registration
        // made with updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchasingState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSkuList((LiveData<List>) object, fieldId);
            case 2 :
                return onChangeViewModelRetryDelay((androidx.databinding.n_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPurchasingState(LiveData<Boolean> ViewModelPurchasingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelSkuList(LiveData<List> ViewModelSkuList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelRetryDelay(androidx.databinding.n_2 ViewModelRetryDelay, int fieldId) {
        // Only field id 0 marks retryDelay dirty; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelPurchasingStateGetValueUnboxJavaLangBookFALSEViewVISIBLEV = false;
        List viewModelSkuListGetValue = null;
        long viewModelRetryDelayGet = 0;
        // A null model leaves every input null, so the progress flag is false and the delay is 0.
        BillingViewModel2 viewModel = this.viewModel;
        LiveData<Boolean> viewModelPurchasingState = null;
        Boolean viewModelPurchasingStateGetValue = null;
        LiveData<List> viewModelSkuList = null;
        androidx.databinding.n_2 viewModelRetryDelay = null;
        {
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    {
                        if (viewModel != null) {
                            viewModelPurchasingState = viewModel.purchasingState;
                        }
                        updateLiveDataRegistration(0, viewModelPurchasingState);

                        if (viewModelPurchasingState != null) {
                            viewModelPurchasingStateGetValue = viewModelPurchasingState.getValue();
                        }
                        viewModelPurchasingStateGetValueUnboxJavaLangBookFALSEViewVISIBLEV = ViewDataBinding.safeUnbox(viewModelPurchasingStateGetValue);
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    {
                        if (viewModel != null) {
                            viewModelSkuList = viewModel.skuList;
                        }
                        updateLiveDataRegistration(1, viewModelSkuList);

                        if (viewModelSkuList != null) {
                            viewModelSkuListGetValue = viewModelSkuList.getValue();
                        }
                    }
                }
                // retryDelay is registered with updateRegistration, not as LiveData. Its field a
                // is read as the delay, and 0 is used when retryDelay is null.
                if ((dirtyFlags & 0x1cL) != 0) {
                    {
                        if (viewModel != null) {
                            viewModelRetryDelay = viewModel.retryDelay;
                        }
                        updateRegistration(2, viewModelRetryDelay);

                        if (viewModelRetryDelay != null) {
                            viewModelRetryDelayGet = viewModelRetryDelay.a;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // safeUnbox turns a null purchasing state into false.
                BindingAdapters.setProgressVisible(this.progressBar, viewModelPurchasingStateGetValueUnboxJavaLangBookFALSEViewVISIBLEV);
            }
            // 0x18 covers only a model change or a full invalidation, so the adapter is rebuilt
            // only then; a skuList change alone (0x2) reuses the current one.
            if ((dirtyFlags & 0x18L) != 0) {
                {
                    this.recyclerView.setAdapter(new PlanAdapter(viewModel));
                    RecyclerView.Adapter planListAdapter = this.recyclerView.getAdapter();
                    if (planListAdapter instanceof PlanAdapter2) {
                        PlanAdapter2 adapter = (PlanAdapter2) planListAdapter;
                        adapter.getClass();
                        // selectedPosition is assigned through the class name, so the reset to 0
                        // applies to every instance of that adapter class, not only this one.
                        PlanAdapter2.selectedPosition = 0;
                        adapter.notifyDataSetChanged();
                    } else {
                        PlanAdapter adapter = (PlanAdapter) planListAdapter;
                        adapter.getClass();
                        PlanAdapter.selectedPosition = 0;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // This runs after the adapter block, so after a model swap the new PlanAdapter gets
            // the current list in the same pass. The cast relies on the adapter set above, which
            // the first pass always installs because invalidateAll sets 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                ((PlanAdapter) this.recyclerView.getAdapter()).submitList(viewModelSkuListGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // Both texts take the same delay value, so they change together whenever
                // retryDelay, the model or a full invalidation is flagged.
                BindingAdapters.setSubscriptionButtonText(subscriptionButtonText, viewModelRetryDelayGet);
                BindingAdapters.setSubscriptionDate(subscriptionDateText, viewModelRetryDelayGet);
            }
        }
    }

}
