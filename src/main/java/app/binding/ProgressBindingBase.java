package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyViewModel;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public VerifyViewModel viewModel;

    public ProgressBindingBase(Object _bindingComponent, View _root) {
        // One observed field slot: ProgressMessageBinding registers the timer LiveData under id 0.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setViewModel(@Nullable VerifyViewModel viewModel);
}
