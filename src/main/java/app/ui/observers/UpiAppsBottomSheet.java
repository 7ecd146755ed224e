package app.ui.observers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ListContentBinding;
import app.events.OrderResponse.Order2;
import app.settings.AppConfigStore;
import app.util2.AppUtils;
import app.viewmodel.SubscriptionViewModel;

public class UpiAppsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onAttach; the cast requires the host to be an AppCompatActivity.
     */
    public AppCompatActivity activity;

    public SubscriptionViewModel viewModel = null;

    public ListContentBinding binding = null;

    /**
     * Read from the arguments in onCreate; UpiAppResultObserver takes the order id, amount,
     * description and transaction id from it.
     */
    public Order2 order = null;

    /**
     * The same list object is cleared, filled and handed to viewModel.plans.
     */
    public ArrayList<UpiAppInfo> upiApps = new ArrayList<>();

    public AppConfigStore paymentHelper = null;

    /**
     * Holds one UPI-capable app's label, package name, icon, and the label in lower case as its
     * key.
     */
    public static final class UpiAppInfo {

        public String appName;

        public Drawable icon;

        public String packageName;

        public String key;

        public UpiAppInfo(String appName, String packageName, String key, Drawable icon) {
            this.appName = appName;
            this.packageName = packageName;
            this.key = key;
            this.icon = icon;
        }

        @Override
        public String toString() {
            return "UPIIntentApps{" + "appName='" + appName + '\'' + ", appPackageName='" + packageName + '\'' + ", key='" + key + '\'' + ", appIcon=" + icon + '}';
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is built from the activity, which onAttach has already set before onCreate
        // runs.
        viewModel = (SubscriptionViewModel) AppUtils.getViewModel(this, SubscriptionViewModel.class, AppUtils.createCastViewModelFactory(activity));
        order = (Order2) getArguments().getSerializable("order");
        upiApps.clear();
        Intent upi = new Intent("android.intent.action.VIEW");
        upi.setData(new Uri.Builder().scheme("upi").authority("pay").build());
        // Each ResolveInfo is one activity, so an app with two matching activities is listed
        // twice. Flags of 0 do not limit the results to default-category activities.
        List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(upi, 0);
        for (ResolveInfo resolveInfo : activities) {
            String packageName = resolveInfo.activityInfo.packageName;
            CharSequence appName = resolveInfo.loadLabel(activity.getPackageManager());
            Drawable appIcon = resolveInfo.loadIcon(activity.getPackageManager());
            // toLowerCase uses the default locale.
            UpiAppInfo upiAppInfo = new UpiAppInfo(appName.toString(), packageName, appName.toString().toLowerCase(), appIcon);
            upiApps.add(upiAppInfo);
        }
        viewModel.plans = upiApps;
        // UpiAppResultObserver reads the payee UPI id from this store's preferences.
        paymentHelper = AppConfigStore.getInstance(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListContentBinding) DataBindingUtil.inflate(inflater, R.layout.upi_app_list_layout, container, false, null);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Tying the observer to the view lifecycle means each selection is handled only while the
        // view exists.
        viewModel.selectedApp.observe(getViewLifecycleOwner(), new UpiAppResultObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view lifecycle owner is still available inside onDestroyView. The observers are
        // removed before the binding is unbound and released.
        viewModel.selectedApp.removeObservers(getViewLifecycleOwner());
        binding.unbind();
        binding = null;
    }
}
