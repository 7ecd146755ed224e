/*
 * Builds the settings screen: it gets a PlayerViewModel and binds it to the settings layout. It
 * subscribes the view model to eight repository streams, such as notification, family filter,
 * parental lock, PIN and video quality settings. It observes five LiveData fields with the view's
 * lifecycle. It undoes the subscriptions and some observers when the view is destroyed. Calls
 * follow the fragment lifecycle, so the view model set in onCreate must exist before onCreateView
 * and onViewCreated use it.
 */
package com.bellarix.video.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.SettingsBaseBinding;
import app.callbacks.FreeStreamErrorConsumer;
import app.codec.CryptoUtils;
import app.dispatch.EventCallbackHandler;
import app.dispatch.TaskCallbackHandler;
import app.handlers.PreviousClipsConsumer;
import app.progress.CallbackAdapter;
import app.ui.observers.BaseFragment;
import app.ui.observers.FamilyFilterObserver;
import app.ui.observers.SettingsLockObserver;
import app.util2.AppUtils;
import app.viewmodel.ActionCallback;
import app.viewmodel.ErrorCallback;
import app.viewmodel.ErrorDispatcher;
import app.viewmodel.ErrorRouter;
import app.viewmodel.FailureCallback;
import app.viewmodel.FailureRouter;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.SwitchErrorConsumer;
import app.viewmodel.ValueCallback2;
import app.viewmodel.ValueRouter;
import app.viewmodel.ViewModelDispatcher;

import com.bellarix.video.R;

// SettingsFragment class to add the fragment
public class SettingsFragment extends BaseFragment {

    /**
     * PlayerViewModel reference
     */
    public PlayerViewModel viewModel6 = null;
    /**
     * Fragment layout binding reference
     */
    public SettingsBaseBinding binding = null;

    public final static int NO_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set here because onCreateView, onViewCreated and onDestroyView all dereference it. The
        // factory is built from the activity field inherited from BaseFragment.
        viewModel6 = AppUtils.getViewModel(this, PlayerViewModel.class,
                AppUtils.createAppViewModelFactory(activity));
        // Runs on every onCreate, including when the fragment is recreated, so each creation
        // records one screen view.
        CryptoUtils.logScreenView(activity, "SettingsFragment", "settings");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {

        // attachToRoot is false, so the framework adds the returned root to parent itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_layout_2, parent, false);
        // Bound before the subscriptions start, so layout expressions read the same view model
        // that the handlers update.
        binding.setViewModel(viewModel6);

        // subscribe to the repository sources that feed the view model
        viewModel6.settingsSubscription = viewModel6.repository.observeNotification()
                .e(new EventCallbackHandler(viewModel6, 6), new FailureCallback(viewModel6, 3));
        // Each stream takes a result handler and an error handler, and the returned subscription
        // is kept on the view model so onDestroyView can dispose it. Field names do not follow
        // stream names; for example, the download-on-Wi-Fi subscription is held in
        // mainStreamSubscription.
        viewModel6.mainStreamSubscription = viewModel6.repository.observeDownloadOnWifi()
                .e(new ActionCallback(viewModel6, 4), new ErrorCallback(viewModel6, 4));
        viewModel6.continuePlaybackSubscription = viewModel6.repository.observeFamilyFilter()
                .e(new ValueCallback2(viewModel6, 4), new ErrorRouter(viewModel6, 4));
        viewModel6.nextClipsSubscription = viewModel6.repository.observeParentalLock()
                .e(new ErrorDispatcher(viewModel6, 4), new ViewModelDispatcher(viewModel6, 4));
        viewModel6.parentPinSubscription = viewModel6.repository.observeParentPin()
                .e(new CallbackAdapter(viewModel6, 5), new SwitchErrorConsumer(viewModel6, 4));
        viewModel6.freeStreamSubscription = viewModel6.repository.observeVideoQuality()
                .e(new TaskCallbackHandler(viewModel6, 8), new FreeStreamErrorConsumer(viewModel6, 6));
        viewModel6.previousClipsSubscription = viewModel6.repository.observeIsUpgradable()
                .e(new PreviousClipsConsumer(viewModel6, 7), new FreeStreamErrorConsumer(viewModel6, 6));
        viewModel6.securityPinSubscription = viewModel6.repository.observeSecurityPin()
                .e(new ValueRouter(viewModel6, 4), new FailureRouter(viewModel6, 4));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before onDestroy, so the disposals there still find the view model
        // before this reference is cleared.
        viewModel6 = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewModel6.loadingLive.removeObservers(this);
        viewModel6.skipLive.removeObservers(this);
        viewModel6.completeLive.removeObservers(this);

        // All eight subscriptions opened in onCreateView are disposed here, so a recreated view
        // subscribes afresh instead of adding a second set of handlers.
        binding.unbind();
        viewModel6.dispose(viewModel6.settingsSubscription);
        viewModel6.dispose(viewModel6.mainStreamSubscription);
        viewModel6.dispose(viewModel6.continuePlaybackSubscription);
        viewModel6.dispose(viewModel6.nextClipsSubscription);
        viewModel6.dispose(viewModel6.freeStreamSubscription);
        viewModel6.dispose(viewModel6.previousClipsSubscription);
        viewModel6.dispose(viewModel6.parentPinSubscription);
        viewModel6.dispose(viewModel6.securityPinSubscription);
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The fragment keeps no activity reference after it is detached.
        activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // Lets LiveData used in layout expressions update the views only while this view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Observers tied to the view lifecycle owner stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel6.loadingLive.observe(getViewLifecycleOwner(),
                new com.paypal.pyplcheckout.billingagreements.view.customview.f_2(this, 7));
        viewModel6.errorLive.observe(getViewLifecycleOwner(),
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 11));
        viewModel6.retryLive.observe(getViewLifecycleOwner(),
                new com.paypal.pyplcheckout.home.view.customviews.g_2(this, 7));
        viewModel6.skipLive.observe(getViewLifecycleOwner(), new FamilyFilterObserver(this));
        viewModel6.completeLive.observe(getViewLifecycleOwner(), new SettingsLockObserver(this));
    }

    @Override
    public boolean isRequired() {
        // Finishes the host activity as a side effect, then returns true.
        activity.finish();
        return true;
    }
}
