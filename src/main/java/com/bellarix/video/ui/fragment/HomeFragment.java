/*
 * Shows the home screen bound to a ContentViewModel and passes its poster, content, genre and
 * navigation events to observers built with this fragment. onCreate reads the config store, builds
 * the model from the Room factory, copies the store's familyFilter into the model's isOffline
 * flag, gives it the app API delegate and starts observeData. Activity results refresh the model:
 * request 4000 with RESULT_OK calls observeData again, and request 1001 calls loadItems whatever
 * the result. The action bar is shown on every resume.
 */
package com.bellarix.video.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.ProgressListBinding2;
import app.codec.CryptoUtils;
import app.model.ContentEntity;
import app.model.CategoryItem;
import app.repository.ReelsRepository;
import app.repository.UserApiDelegate;
import app.settings.AppConfigStore;
import app.ui.observers.BaseFragment;
import app.ui.observers.DetailNavigationObserver;
import app.ui.observers.GenreObserver2;
import app.ui.observers.HomeContentObserver;
import app.ui.observers.HomeFragmentObserver;
import app.ui.observers.PosterClickObserver;
import app.util2.AppUtils;
import app.viewmodel.ContentViewModel;

import com.bellarix.video.R;

import java.util.HashSet;

public class HomeFragment extends BaseFragment {
    public ObservableField<String> titleField = new ObservableField<>("");
    public ObservableField<Integer> ratingField = new ObservableField("");
    public ObservableField<String> subtitleField = new ObservableField<>("");
    public ContentEntity adapterHelper = null;
    public CategoryItem selectedContent = null;
    public AppConfigStore preferenceHelper;
    public ReelsRepository userHelper;
    public ProgressListBinding2 homeBinding;
    private HashSet<String> rentedItems = new HashSet<>();
    public ContentViewModel homeViewModel;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the model's loadingState to true each time the host activity is created for this
        // fragment.
        homeViewModel.loadingState.setValue(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Request codes other than 4000 and 1001 are ignored.
        switch (requestCode) {
            case 4000:
                if (resultCode == Activity.RESULT_OK) {
                    homeViewModel.observeData();
                }
                break;
            case 1001:
                homeViewModel.loadItems();
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = AppConfigStore.getInstance(activity);
        homeViewModel = (ContentViewModel) AppUtils.getViewModel(this, ContentViewModel.class, AppUtils.createRoomViewModelFactory(activity));
        viewModel = homeViewModel;
        // Uses the same Room factory as the model, but builds it from getContext() rather than
        // from activity.
        userHelper = AppUtils.createRoomViewModelFactory(getContext());
        homeViewModel.isOffline = preferenceHelper.familyFilter;
        UserApiDelegate userDelegate = AppUtils.createAppViewModelFactory(activity);
        homeViewModel.userApi = userDelegate;
        homeViewModel.observeData();
        CryptoUtils.logScreenView(activity, "HomeFragment", "home");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears both this reference and BaseFragment's. The lifecycle runs onDestroyView, which
        // reads homeViewModel, before this point.
        homeViewModel = null;
        viewModel = null;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        homeViewModel.homeContent.removeObservers(this);
        homeViewModel.homeFragmentData.removeObservers(this);
        homeViewModel.posterClick.removeObservers(this);
        homeViewModel.detailNavigation.removeObservers(this);
        // The binding is unbound and dropped here; onCreateView inflates a new one for the next
        // view.
        homeBinding.unbind();
        homeBinding = null;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBinding = (ProgressListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_layout, container, false, null);
        // Binds the model through BaseFragment's viewModel field, which onCreate set to
        // homeViewModel.
        homeBinding.setViewModel((ContentViewModel) viewModel);
        return homeBinding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each observer below is tied to the view lifecycle, so it stops together with the view.
        homeBinding.setLifecycleOwner(getViewLifecycleOwner());
        homeViewModel.posterClick.observe(getViewLifecycleOwner(), new PosterClickObserver(this));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeContentObserver(this));
        homeViewModel.homeFragmentData.observe(getViewLifecycleOwner(), new HomeFragmentObserver(this));
        homeViewModel.genreSelection.observe(getViewLifecycleOwner(), new GenreObserver2(this));
        homeViewModel.detailNavigation.observe(getViewLifecycleOwner(), new DetailNavigationObserver(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The host must have an action bar, because a null from getSupportActionBar() makes show()
        // throw.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.show();
    }
}
