/*
 * Shows the refer-a-friend screen, bound to a ProfileViewModel2. onCreate creates the view model
 * and sets its userId field to the currency code for country "in". onCreateView binds the layout,
 * asks the model to load the profile and shows a "Refer link" toast. onViewCreated observes three
 * result streams with observers tied to the view. onDestroyView and onDestroy release the binding
 * and the view model references.
 */
package com.bellarix.video.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.AbstractSearchBarBinding;
import app.codec.CryptoUtils;
import app.ui.observers.BaseFragment;
import app.ui.observers.CopyTextObserver;
import app.ui.observers.ReferLinkObserver;
import app.ui.observers.ReferProfileObserver;
import app.util2.AppUtils;
import app.viewmodel.ProfileViewModel2;

import com.bellarix.video.R;

import java.util.Currency;
import java.util.Locale;

public class ReferFriendFragment extends BaseFragment {

    public AbstractSearchBarBinding  binding = null;
    public ProfileViewModel2  profileViewModel = null;

    @Override public boolean isRequired() {
        return false;
    }


    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refer, container, false);

        binding.setViewModel(profileViewModel);

        // Runs each time the view is created, before the observers are added in onViewCreated.
        // LiveData hands its latest value to an observer when it becomes active, so a result that
        // arrives early is still shown.
        profileViewModel.loadProfile();
        Toast.makeText(activity,"Refer link",Toast.LENGTH_SHORT).show();

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each observer is tied to the view lifecycle, so none outlives the view.
        profileViewModel.profileResultAlias
                        .observe(getViewLifecycleOwner(), new ReferProfileObserver(this));
        profileViewModel.detailsResultAlias
                        .observe(getViewLifecycleOwner(), new ReferLinkObserver(this));
        profileViewModel.saveResultAlias.observe(getViewLifecycleOwner(),
                new CopyTextObserver(
                        this));
    }


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profileViewModel = AppUtils.getViewModel(this, ProfileViewModel2.class,
                AppUtils.createCastViewModelFactory(activity)
        );

        viewModel = profileViewModel;
        AppUtils.detectCountry(activity);

        // Sets userId to a currency code, not to a user id. For Locale("", "in"), Currency returns
        // "INR".
        profileViewModel.userId =
                Currency.getInstance(new Locale("", "in")).getCurrencyCode();

        CryptoUtils.logScreenView(activity,"ReferFriendFragment","referfriend");
    }



    @Override public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        binding = null;

        profileViewModel.profileResultAlias.removeObservers(getViewLifecycleOwner());
        profileViewModel.detailsResultAlias.removeObservers(getViewLifecycleOwner());
        profileViewModel.saveResultAlias.removeObservers(getViewLifecycleOwner());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Cleared together with the inherited viewModel, so the model is not touched after
        // destruction.
        profileViewModel = null;
        viewModel = null;
    }


}
