/*
 * Shows a help-and-support form bound to a StatusViewModel and fills its issue-type dropdown from
 * a fixed array of three strings. The host context is cast to AppCompatActivity in onAttach and is
 * used in onCreate to build the view-model factory. The same model is also stored in
 * BaseFragment's viewModel field. The binding lives from onCreateView to onDestroyView, and the
 * model lives until onDestroy.
 */
package com.bellarix.video.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.binding.FormDropdownBinding;
import app.codec.CryptoUtils;
import app.ui.observers.BaseFragment;
import app.util2.AppUtils;
import app.viewmodel.StatusViewModel;

import com.bellarix.video.R;

public class CustomerSupportFragment extends BaseFragment {
    public AutoCompleteTextView issueTypeInput;
    public FormDropdownBinding supportBinding;
    public AppCompatActivity activity2 = null;
    public StatusViewModel supportViewModel = null;
    /**
     * The dropdown shows these entries in this order, each rendered through item_issues_type into
     * its issuetxt view.
     */
    public String[] issueTypes = {"Payment issue", "video not playing", "app is not working"};

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the host context is not an AppCompatActivity.
        activity2 = (AppCompatActivity) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs activity2 from onAttach to build the factory.
        supportViewModel = (StatusViewModel) AppUtils.getViewModel(this, StatusViewModel.class, AppUtils.createCastViewModelFactory(activity2));
        // Publishes the model to BaseFragment through its viewModel field.
        viewModel = supportViewModel;
        CryptoUtils.logScreenView(getActivity(), "CustomerSupportFragment", "customersupport");
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        supportBinding = (FormDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_and_support_layout, container, false, null);
        supportBinding.setViewModel(supportViewModel);

        View rootView = supportBinding.getRoot();
        // Looked up on the inflated root rather than through the binding; auto_complete_txt must
        // exist in fragment_help_and_support_layout, or setAdapter below throws
        // NullPointerException.
        issueTypeInput = rootView.findViewById(R.id.auto_complete_txt);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_issues_type, R.id.issuetxt, issueTypes);
        issueTypeInput.setAdapter(adapter);
        return supportBinding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        supportViewModel = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        supportBinding.unbind();
        supportBinding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        activity2 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        supportBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final boolean isRequired() {
        // Finishes the host through BaseFragment's activity field, then reports true.
        activity.finish();
        return true;
    }

}
