/*
 * Binds the payment-gateway list screen to its view model, driving a loading bar and a
 * RecyclerView of gateways. Dirty bits: 1 is isFirstLoad, 2 is isLoading, 4 is paymentMethods, 8
 * is a new view model, 16 is invalidateAll. executeBindings takes and clears the flags, then uses
 * masks to touch only what changed. Mask 26 (2|8|16) covers the loading bar, 24 (8|16) creates a
 * new adapter, and 29 (1|4|8|16) re-reads the list, filters it, and submits it. onFieldChange maps
 * the three LiveData slots back onto bits 1, 2 and 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.form.BindingAdapters;
import app.util2.AppUtils;
import app.viewmodel.PaytmMethodsViewModel;
import adapter.PgItemAdapter;
import app.events.PaymentGatewayResponse;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.util.Iterator;
import java.util.List;

public final class PaymentBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public PaymentBinding(DataBindingComponent bindingComponent, View rootView) {
        // Ten binding slots: tagged views fill indices 0 to 2, and sViewsWithIds places the
        // id-only views at 3 to 9.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View rootView, Object[] objArr) {
        // Index 1 is the RecyclerView and index 2 the ProgressBar; the image and label come from
        // id slots 7 and 6.
        super(bindingComponent, rootView, (AppCompatImageView) objArr[7], (TextView) objArr[6], (ProgressBar) objArr[2], (RecyclerView) objArr[1]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[3];
        MaterialTextView materialTextView = (MaterialTextView) objArr[5];
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[8];
        Toolbar toolbar = (Toolbar) objArr[4];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.mLoadingView.setTag(null);
        this.mListView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        // Maps layout ids to their slots in the mapBindings array, starting at 3, after the root,
        // list and loading bar.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pgList_root, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.pricz, 5);
        sparseIntArray.put(R.id.price_label, 6);
        sparseIntArray.put(R.id.btn_back_nav, 7);
        sparseIntArray.put(R.id.recharge, 8);
        sparseIntArray.put(R.id.paymenttype, 9);
    }

    @Override // app.binding.RecyclerListBinding
    public void setViewModel(PaytmMethodsViewModel paytmMethodsViewModel) {
        this.mContentView = paytmMethodsViewModel;
        synchronized (this) {
            // Bit 8 is included in masks 24, 26 and 29, so a new view model refreshes everything.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaytmMethodsViewModel paytmMethodsViewModel = this.mContentView;
        boolean isLoading = false;
        Boolean bool = null;
        List<PaymentGatewayResponse.PaymentGateway> list = null;
        // Mask 31 is the union of every bit; anything outside it leaves nothing to bind.
        if ((j & 31) != 0) {
            if ((j & 29) != 0) {
                LiveData<Boolean> liveData = paytmMethodsViewModel != null ? paytmMethodsViewModel.isFirstLoad : null;
                // Slot numbers 0, 1 and 2 here are the ones onFieldChange dispatches on, so they
                // must stay in step.
                updateLiveDataRegistration(0, liveData);
                LiveData<List<PaymentGatewayResponse.PaymentGateway>> liveData2 = paytmMethodsViewModel != null ? paytmMethodsViewModel.paymentMethods : null;
                updateLiveDataRegistration(2, liveData2);
                bool = liveData != null ? liveData.getValue() : null;
                if (liveData2 != null) {
                    list = liveData2.getValue();
                }
            }
            if ((j & 26) != 0) {
                LiveData<Boolean> liveData3 = paytmMethodsViewModel != null ? paytmMethodsViewModel.isLoading : null;
                updateLiveDataRegistration(1, liveData3);
                // safeUnbox turns a null or missing value into false, so the loading bar hides
                // when nothing is known.
                isLoading = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            }
        }
        if ((j & 26) != 0) {
            BindingAdapters.setVisible(this.mLoadingView, isLoading);
        }
        // Since 24 is a subset of 29, a new adapter is always followed by the list block below,
        // which fetches it through getAdapter.
        if ((24 & j) != 0) {
            PgItemAdapter pgItemAdapter = new PgItemAdapter(paytmMethodsViewModel);
            this.mListView.setAdapter(pgItemAdapter);
        }
        // Example: when only isLoading changes, j is 2, so just the loading bar updates. When only
        // isFirstLoad changes, j is 1, and the existing adapter gets a re-filtered list.
        if ((j & 29) != 0) {
            RecyclerView recyclerView = this.mListView;
            PgItemAdapter pgItemAdapter2 = (PgItemAdapter) recyclerView.getAdapter();
            // The country code is looked up again on every list pass, using the application
            // context.
            String countryCode = AppUtils.getCountryCode(recyclerView.getContext().getApplicationContext());
            // Drop Gpay while the flag is false, and Paypal for the country code "in"
            if (!bool) {
                Iterator<PaymentGatewayResponse.PaymentGateway> it = list.iterator();
                while (it.hasNext()) {
                    if (it.next().name.equalsIgnoreCase("Gpay")) {
                        it.remove();
                    }
                }
            }
            if (countryCode.equalsIgnoreCase("in")) {
                Iterator<PaymentGatewayResponse.PaymentGateway> it2 = list.iterator();
                while (it2.hasNext()) {
                    if (it2.next().name.equalsIgnoreCase("Paypal")) {
                        it2.remove();
                    }
                }
            }
            // submitList receives the filtered list.
            pgItemAdapter2.submitList(list);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough to pass every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is isFirstLoad, slot 1 isLoading and slot 2 paymentMethods, as registered in
        // executeBindings.
        if (i == 0) {
            return hasData((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onLoadingChanged((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onPaymentMethodsChanged((LiveData) obj, i2);
    }

    private boolean hasData(MutableLiveData<Boolean> liveData, int i) {
        // Only property id 0 counts as a change; each handler ORs in its own dirty bit and reports
        // true.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onPaymentMethodsChanged(LiveData<List<PaymentGatewayResponse.PaymentGateway>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 25 is accepted, the same id setViewModel announces.
        if (25 != i) {
            return false;
        }
        setViewModel((PaytmMethodsViewModel) obj);
        return true;
    }
}
