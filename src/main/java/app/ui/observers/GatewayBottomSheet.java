/*
 * Bottom sheet that lists the payment gateways for one subscription package. onCreate gets
 * PaytmMethodsViewModel through AppUtils with a factory built from the host activity, reads the
 * package and the in-app flag from the arguments, logs a screen view, and gets the activity-scoped
 * MethodSelectionViewModel. onCreateView titles the sheet with the formatted price and starts an
 * Rx load of gateways; results go to PaytmMethodsHandler, errors go to MethodsErrorHandler, and
 * the subscription is kept in loadTask. onViewCreated observes selectedSource with
 * PaymentResultObserver, and onDestroyView removes those observers and drops the binding.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bellarix.video.R;

import java.text.MessageFormat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import app.binding.RecyclerListBinding;
import app.codec.CryptoUtils;
import app.events.PriceListResponse.SubscriptionPackage;
import app.ui.SheetLayoutRunnable;
import app.util2.AppUtils;
import app.util2.PriceFormatter;
import app.viewmodel.MethodSelectionViewModel;
import app.viewmodel.PaytmMethodsViewModel;
import app.viewmodel.PaytmMethodsHandler;
import app.viewmodel.MethodsErrorHandler;
import app.repository.ApiClient;
import app.repository.ListPaymentGatewaysRequest;

public class GatewayBottomSheet extends BottomSheetDialogFragment {
    
    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    public Context context;
    public RecyclerListBinding binding = null;
    public SubscriptionPackage packageInfo;
    public PaytmMethodsViewModel gatewayViewModel = null;
    public MethodSelectionViewModel viewModel;
    
    public GatewayBottomSheet() {
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // The context is already set here because onAttach always runs before onCreate.
        AppUtils.detectCountry(this.context);
        // The cast requires the host to be an AppCompatActivity.
        this.gatewayViewModel = (PaytmMethodsViewModel) AppUtils.getViewModel(this, PaytmMethodsViewModel.class, AppUtils.createCastViewModelFactory((AppCompatActivity) this.context));
        this.gatewayViewModel.getClass();
        this.packageInfo = (SubscriptionPackage) this.getArguments().getSerializable("package");
        // Defaults to true when absent. postValue delivers the value on a later main-thread pass,
        // not immediately.
        Boolean firstLoad = this.getArguments().getBoolean("isInAppAvailable", true);
        this.gatewayViewModel.isFirstLoad.postValue(firstLoad);
        CryptoUtils.logScreenView(this.context, GatewayBottomSheet.class.getSimpleName(), "gatewaybottomsheet");
        
        viewModel = new ViewModelProvider(requireActivity()).get(MethodSelectionViewModel.class);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (RecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false, null);
        // packageInfo was read in onCreate, which precedes onCreateView.
        String payText = MessageFormat.format(this.getString(R.string.pay_using), PriceFormatter.formatPrice(this.context, this.packageInfo.prices));
        RecyclerView recyclerView = this.binding.mListView;
        recyclerView.addItemDecoration(new GatewayBottomSheet.DividerItemDecoration(recyclerView.getContext()));
        this.binding.mTitleView.setText(payText);
        this.binding.setViewModel(this.gatewayViewModel);
        PaytmMethodsViewModel viewModel = this.gatewayViewModel;
        // setValue takes effect at once on the main thread, so the flag is already true before the
        // request starts.
        viewModel.isLoadingLive.setValue(true);
        ApiClient provider = viewModel.gateway;
        String filter = viewModel.filter;
        provider.getClass();
        // With BUFFER, every emitted item is kept until the subscriber takes it. loadTask holds
        // the latest subscription and is reassigned each time the view is created.
        viewModel.loadTask = Flowable.create(new ListPaymentGatewaysRequest(provider, filter), BackpressureStrategy.BUFFER).subscribe(new PaytmMethodsHandler(viewModel), new MethodsErrorHandler(viewModel));
        this.binding.mIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GatewayBottomSheet.this.dismiss();
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before onDestroy, so the removeObservers call there still finds the
        // view model.
        this.gatewayViewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is unbound and released first; the view model is still set because onDestroy
        // comes later.
        this.binding.unbind();
        this.binding = null;
        this.gatewayViewModel.selectedSource.removeObservers(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the Material bottom sheet container
            // fills the available height.
            dialog.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = -1;
        }

        View view = this.getView();
        // -1 as a colour int is 0xFFFFFFFF, which is opaque white.
        view.setBackgroundColor(-1);
        // Posting the runnable makes it run on a later main-thread message, after onStart returns.
        view.post(new SheetLayoutRunnable(4, this, view));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Giving the binding the view's lifecycle owner lets its LiveData expressions update only
        // while the view exists.
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // Because the observer is tied to the view lifecycle, it is also detached automatically
        // when the view is destroyed.
        this.gatewayViewModel.selectedSource.observe(this.getViewLifecycleOwner(), new PaymentResultObserver(this));
    }

    /**
     * Draws the line_divider drawable under each visible child, across the list's width minus its
     * left and right padding.
     */
    public static final class DividerItemDecoration extends RecyclerView.ItemDecoration {
        public Drawable divider;

        public DividerItemDecoration(Context context) {
            this.divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider sits below the child's bottom margin. For a child bottom of 200, a
                // margin of 8 and an intrinsic height of 2, the bounds run from top 208 to bottom
                // 210. onDrawOver paints it over the list without reserving space for it.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + this.divider.getIntrinsicHeight();
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
        }
    }
}
