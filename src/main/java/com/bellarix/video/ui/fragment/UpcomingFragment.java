/*
 * Shows the upcoming list bound to a DownloadViewModel that starts loading downloads when the
 * fragment is created. The view fetches notifications and observes share, player, login and more
 * LiveData to start the matching actions. When the activity returns with an OK result for request
 * code 4000, the downloads are reloaded after a delay on a Handler. The action bar is shown again
 * on every resume.
 */
package com.bellarix.video.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.ProgressListBinding3;
import app.callbacks.NotificationErrorConsumer;
import app.codec.CryptoUtils;
import app.ui.observers.BaseFragment;
import app.ui.observers.LoginLaunchObserver;
import app.ui.observers.MoreActivityLauncherObserver;
import app.ui.observers.UpcomingPlayerObserver;
import app.ui.observers.UpcomingShareObserver;
import app.util2.AppUtils;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.ModelConsumer;

import com.bellarix.video.R;

// class to display upcoming fragment
public class UpcomingFragment extends BaseFragment {

    /**
     * Binding reference for layout
     */
    public ProgressListBinding3 binding = null;
    /**
     * DownloadViewModel reference which is used for layout data
     */
    public DownloadViewModel viewModel7;
    /**
     * Handler reference
     */
    public Handler handler = new Handler();
    public final static int NO_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model is built with the cast factory and also stored in the base viewModel field.
        // Its repository is then replaced by the app factory result before observeDownloads, so
        // the first load uses that repository.
        viewModel7 = AppUtils.getViewModel(this, DownloadViewModel.class, AppUtils.createCastViewModelFactory(activity));
        viewModel = viewModel7;
        viewModel7.repository = AppUtils.createAppViewModelFactory(activity);
        viewModel7.observeDownloads();
        CryptoUtils.logScreenView(activity, "UpcomingFragment", "upcoming");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_layout, parent, false);
        binding.setViewModel(viewModel7);

        View view = binding.getRoot();
        // The subscription is kept on the view model, and results and failures go to two handlers
        // built around it.
        viewModel7.notificationSubscription = viewModel7.repository.fetchNotifications()
                .e(new ModelConsumer(viewModel7, 4), new NotificationErrorConsumer(viewModel7, 6));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released first; the removals below take effect only because
        // getViewLifecycleOwner still works inside onDestroyView.
        binding.unbind();
        binding = null;
        viewModel7.shareLive.removeObservers(getViewLifecycleOwner());
        viewModel7.progressLive.removeObservers(getViewLifecycleOwner());
        viewModel7.playerLive.removeObservers(getViewLifecycleOwner());
        viewModel7.messageLive.removeObservers(getViewLifecycleOwner());
        viewModel7.loginLive.removeObservers(getViewLifecycleOwner());
        viewModel7.moreLive.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shown on each resume, so the bar is visible whenever this fragment returns to the
        // foreground.
        activity.getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // invoke data binding with lifecycle owner
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // life cycle observer for share
        viewModel7.shareLive.observe(getViewLifecycleOwner(), new UpcomingShareObserver(this));

        // life cycle observer for opening player view
        viewModel7.playerLive.observe(getViewLifecycleOwner(), new UpcomingPlayerObserver(this));

        // life cycle observer for launching login intent
        viewModel7.loginLive.observe(getViewLifecycleOwner(), new LoginLaunchObserver(this));

        // life cycle observer for launching more activity
        viewModel7.moreLive.observe(getViewLifecycleOwner(), new MoreActivityLauncherObserver(this));
    }

    @Override
    public boolean isRequired() {
        // Returns false with no side effect.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 4000 is acted on; for example, OK with 4001, or any
        // result that is not OK, does nothing. The reload runs 2000 ms later on the handler.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4000:
                    handler.postDelayed(() -> viewModel7.observeDownloads(), 2000);
                    break;
            }
        }
    }
}
