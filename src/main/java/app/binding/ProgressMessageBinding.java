/*
 * Shows the string held by the view model's timerTextAlias LiveData in a single text view.
 * setViewModel marks bit 2 and requests a rebind. executeBindings then re-registers that LiveData
 * in slot 0 and copies its value into timerText. Each later LiveData change comes back through
 * onFieldChange as bit 1, which triggers the same copy.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bellarix.video.R;

import adapters.BindingAdapters;
import app.viewmodel.VerifyViewModel;

public final class ProgressMessageBinding extends ProgressBindingBase  {

    /**
     * The progress bar and message views are looked up by id into slots 2 and 3; neither is bound
     * to a value.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerText;

    static {
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    public ProgressMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ProgressMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        AppCompatTextView messageView = (AppCompatTextView) bindings[3];
        ProgressBar progressView = (ProgressBar) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.timerText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.timerText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bits are 1 timer value, 2 view model and 4 full rebind. Setting only 4 still matches
            // mask 7, so the first pass reads the timer text.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id setViewModel reports; any other id returns false.
        if (25 == variableId) {
            this.setViewModel((VerifyViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable VerifyViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                LiveData timerTextAlias = (LiveData) object;
                // Only fieldId 0 from slot 0 marks the timer text dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String timerValue = null;
        VerifyViewModel vm = this.viewModel;
        // Mask 7 covers every bit, so any pending change rereads and re-registers the LiveData.
        // With no view model, slot 0 is cleared and the text is set to null.
        long get = dirtyFlags & 7L;
        if (get != 0L) {
            LiveData timerTextAlias = null;
            if (vm != null) {
                timerTextAlias = vm.timerTextAlias;
            }

            this.updateLiveDataRegistration(0, timerTextAlias);
            if (timerTextAlias != null) {
                // The LiveData must hold a String or null; any other type fails this cast.
                timerValue = (String)timerTextAlias.getValue();
            }
        }

        if (get != 0L) {
            BindingAdapters.setText(this.timerText, timerValue);
        }

    }
}
