/*
 * Shows a bottom sheet whose layout is bound to a QualityDialogViewModel and hands that model's
 * dismissLive events to a ChangeQualityObserver. The host activity is captured in onAttach and
 * then used in onCreate to build the view-model factory, which depends on the lifecycle calling
 * onAttach first. The binding is created in onCreateView and released in onDestroyView. The model
 * is dropped later, in onDestroy.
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
import androidx.databinding.ViewDataBinding;

import app.binding.ChoiceBinding;
import app.codec.CryptoUtils;
import app.ui.observers.ChangeQualityObserver;
import app.util2.AppUtils;
import app.viewmodel.QualityDialogViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bellarix.video.R;

public class ChangeVideoQuality extends BottomSheetDialogFragment {
    /**
     * Assigned 0 in the static initializer below.
     */
    public final static int DEFAULT_QUALITY;
    //bind ViewModel to corresponding layout
    public QualityDialogViewModel qualityViewModel = null;
    //bind layout to Java Object
    public ChoiceBinding qualityBinding = null;
    // Host activity as AppCompatActivity
    public AppCompatActivity activity;

    static {
        DEFAULT_QUALITY = 0;
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on activity having been set by onAttach, because the factory is built from it.
        qualityViewModel = (QualityDialogViewModel) AppUtils.getViewModel(this, QualityDialogViewModel.class, AppUtils.createAppViewModelFactory(activity));//initializes the qualityViewModel
        CryptoUtils.logScreenView(getActivity(), "ChangeVideoQuality", "videoquality");
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        qualityBinding = (ChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_quality, container, false, null);
        qualityBinding.setViewModel(qualityViewModel);//binds the qualityViewModel to current qualityBinding
        return qualityBinding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        qualityViewModel = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinds before the reference is dropped; onCreateView inflates a fresh binding for the
        // next view.
        qualityBinding.unbind();
        qualityBinding = null;
        // The observer was registered with the fragment itself as owner, not the view lifecycle,
        // so without this removal a recreated view would add a second observer beside the first.
        qualityViewModel.dismissLive.removeObservers(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qualityBinding.setLifecycleOwner(getViewLifecycleOwner()); // Set the lifecycle owner to the Fragment's view lifecycle owner
        qualityViewModel.dismissLive.observe(this, new ChangeQualityObserver(this));
    }
}
