/*
 * Base binding for the confirmation layout: holds the VerifyViewModel that a concrete binding sets
 * through setViewModel, and inflates R.layout.fragment_confirmation_layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyViewModel;

import com.bellarix.video.R;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public VerifyViewModel viewModel;

    public ProgressBindingBase(Object _bindingComponent, View _root) {
        // One observable slot, used by the concrete binding for the timer text LiveData at id 0.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setViewModel(@Nullable VerifyViewModel viewModel);

    public static ProgressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirmation_layout, root, attachToRoot, null);
    }
}
