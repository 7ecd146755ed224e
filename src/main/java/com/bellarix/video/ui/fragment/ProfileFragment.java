/*
 * Shows the profile editing screen, bound to a CouponFormViewModel. onCreate creates the view
 * model, hands it a repository, subscribes to the logged-in state and registers an activity-result
 * launcher handled by ImagePickResultHandler. onCreateView binds the layout to the model and to an
 * ActivityHolder that wraps the binding. onViewCreated observes messageLive2 and amountLive with
 * observers tied to the view. isRequired finishes the host activity.
 */
package com.bellarix.video.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.EditProfileBinding;
import app.codec.CryptoUtils;
import app.form.ActivityHolder;
import app.repository.UserApiDelegate;
import app.ui.observers.BaseFragment;
import app.ui.observers.ImagePickObserver;
import app.ui.observers.ImagePickResultHandler;
import app.ui.observers.ProfileFlagObserver;
import app.util2.AppUtils;
import app.viewmodel.CouponFormViewModel;
import app.viewmodel.FailureCallback;
import app.viewmodel.ViewModelDispatcher;

import com.bellarix.video.R;

public class ProfileFragment extends BaseFragment {

    public EditProfileBinding binding;
    /**
     * Same object as the inherited viewModel. It is set in onCreate, which runs before
     * onCreateView binds it.
     */
    public CouponFormViewModel viewModel4 = null;
    /**
     * Registered in onCreate, before the fragment starts, as the ActivityResult API requires.
     */
    public ActivityResultLauncher<Intent> launcher;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile_layout, container, false);
        View view = binding.getRoot();

        binding.setPlan(viewModel4);

        // The holder receives the binding itself and is exposed to the layout as its profile
        // variable.
        ActivityHolder holder = new ActivityHolder(binding);
        binding.setProfile(holder);

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel4.messageLive2.observe(getViewLifecycleOwner(), new ImagePickObserver(this));
        viewModel4.amountLive.observe(getViewLifecycleOwner(), new ProfileFlagObserver(this));
    }

    public static final int ZERO = 0;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModel4 = AppUtils.getViewModel(this, CouponFormViewModel.class,
                AppUtils.createCastViewModelFactory(activity)
        );

        UserApiDelegate config = AppUtils.createAppViewModelFactory(activity);
        // Stored on the model before the subscription below, which is built from the same object.
        viewModel4.config = config;

        // The handle is kept in fetchTask. Success and failure go to ViewModelDispatcher and
        // FailureCallback, each built on the view model.
        viewModel4.fetchTask = config.observeLoggedIn().subscribe(
                new ViewModelDispatcher(viewModel4, 2),
                new FailureCallback(viewModel4, 1)
        );

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ImagePickResultHandler(this)
        );

        CryptoUtils.logScreenView(activity, "ProfileFragment", "profile");
    }

    @Override
    public boolean isRequired() {
        // Finishes the host activity as a side effect, then reports true.
        activity.finish();
        return true;
    }


}
