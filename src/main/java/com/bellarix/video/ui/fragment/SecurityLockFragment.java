/*
 * Shows the security lock screen, bound to a PinLockViewModel. It observes pinStateLive and
 * unlockLive with r_2 and d_2 instances built from this fragment. activity3 copies the inherited
 * activity on attach and is cleared on detach. onCreate passes activity3 to
 * AppUtils.createAppViewModelFactory to build the model, and unlike most sibling fragments it does
 * not set the inherited viewModel field.
 */
package com.bellarix.video.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ActionButtonsBinding;
import app.codec.CryptoUtils;
import app.ui.observers.BaseFragment;
import app.util2.AppUtils;
import app.viewmodel.PinLockViewModel;

import com.paypal.pyplcheckout.billingagreements.view.customview.d_2;
import com.paypal.pyplcheckout.home.view.customviews.r_2;
import com.bellarix.video.R;

public class SecurityLockFragment extends BaseFragment {

    /**
     * Valid between onAttach and onDetach. onCreate reads it, and onCreate always runs after
     * onAttach.
     */
    public AppCompatActivity activity3 = null;
    public ActionButtonsBinding binding = null;
    public PinLockViewModel viewModel5 = null;


    @Override public boolean isRequired() {

        return false;
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Copied after super.onAttach, so it holds whatever the inherited activity field contains
        // at that point.
        activity3 = activity;
    }


    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_security_lock, container, false
        );

        // viewModel5 is already set by onCreate, which runs before onCreateView.
        binding.setViewModel(viewModel5);

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel5.pinStateLive.observe(getViewLifecycleOwner(), new r_2(this, 4));
        viewModel5.unlockLive.observe(getViewLifecycleOwner(), new d_2(this, 8));
    }

    public static final int ZERO = 0;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses createAppViewModelFactory, not createCastViewModelFactory like most sibling
        // fragments.
        viewModel5 = AppUtils.getViewModel(this, PinLockViewModel.class,
                AppUtils.createAppViewModelFactory(activity3)
        );

        CryptoUtils.logScreenView(activity,"SecurityLockFragment","securitylock");
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and clearing the reference keeps the destroyed view from being held until the
        // next onCreateView.
        binding.unbind();
        binding = null;
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Dropped in onDestroy, after onDestroyView, because a re-created view would still bind
        // this model.
        viewModel5 = null;
    }

    @Override public void onDetach() {
        super.onDetach();

        // Cleared on detach, so the fragment keeps no reference to the activity it has left.
        activity3 = null;
    }


}
