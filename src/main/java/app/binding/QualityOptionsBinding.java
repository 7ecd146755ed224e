/*
 * Binds a quality dialog made of a RadioGroup and two buttons, and both buttons call
 * onQualityAction. The group's checked id flows both ways: out from the view model's selectedIndex
 * in executeBindings, and back into it through onCheckedChanged. selectedIndex is registered as
 * observed field 0, so a change to it re-runs the binding. Setters and field changes record bits
 * in dirtyFlags, which executeBindings consumes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.bellarix.video.R;

import app.listeners.CheckedListener;
import app.listeners.ClickListener;
import app.viewmodel.QualityDialogViewModel;

public final class QualityOptionsBinding extends ChoiceBinding implements ClickListener.ClickHandler, CheckedListener.CheckedHandler {

    /**
     * Views with ids but no bound expressions; the three checked-mark views take slots 4 to 6 of
     * the mapped array.
     */
    public static final SparseIntArray viewsWithIds;

    public final ClickListener firstClickCallback;
    public final CheckedListener checkedCallback;
    public final ClickListener secondClickCallback;
    /**
     * Bit 1 marks a selectedIndex change, 2 a new view model, 4 a full rebind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sd_checked, 4);
        viewsWithIds.put(R.id.hd_checked, 5);
        viewsWithIds.put(R.id.fhd_checked, 6);
    }

    public QualityOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private QualityOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 0 is the root, 1 the RadioGroup, 2 and 3 the primary and secondary buttons.
        super(bindingComponent, view, (Button) mapBindings[2], (Button) mapBindings[3], (RadioGroup) mapBindings[1]);
        this.dirtyFlags = -1;
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        this.choiceGroup.setTag(null);
        setRootTag(view);
        this.firstClickCallback = new ClickListener(this, 3);
        this.checkedCallback = new CheckedListener(this);
        this.secondClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Ids 2 (primary) and 3 (secondary) both call onQualityAction and pass the tapped button;
        // any other id, or a null view model, does nothing.
        if (callbackId == 2) {
            QualityDialogViewModel qualityDialogViewModel = this.mViewModel;
            if ((qualityDialogViewModel != null ? 1 : 0) != 0) {
                qualityDialogViewModel.onQualityAction(view);
                return;
            }
            return;
        }
        if (callbackId != 3) {
            return;
        }
        QualityDialogViewModel qualityDialogViewModel2 = this.mViewModel;
        if ((qualityDialogViewModel2 != null ? 1 : 0) != 0) {
            qualityDialogViewModel2.onQualityAction(view);
        }
    }

    /**
     * The checked button goes back into the view model's selectedIndex, the value that
     * executeBindings checks in the group.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        QualityDialogViewModel qualityDialogViewModel = this.mViewModel;
        // Without a view model the user's choice stays only in the RadioGroup.
        if (qualityDialogViewModel != null) {
            qualityDialogViewModel.selectedIndex.e(checkedId);
        }
    }

    @Override
    public final void setViewModel(QualityDialogViewModel qualityDialogViewModel) {

        this.mViewModel = qualityDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int checkedId;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QualityDialogViewModel qualityDialogViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change re-reads selectedIndex. Registering it as
        // field 0 moves the observer to the current view model's value. With no view model the
        // registration is cleared and the group is checked with id 0.
        long changed = flags & 7;
        if (changed != 0) {
            l_2 selectedIndex = qualityDialogViewModel != null ? qualityDialogViewModel.selectedIndex : null;
            updateRegistration(0, selectedIndex);
            checkedId = selectedIndex != null ? selectedIndex.a : 0;
        } else {
            checkedId = 0;
        }
        // Listeners are attached only on a full rebind and before the check below. When that check
        // changes the selection, it reports back through onCheckedChanged and writes the same id
        // to selectedIndex.
        if ((flags & 4) != 0) {
            this.buttonPrimary.setOnClickListener(this.secondClickCallback);
            this.buttonSecondary.setOnClickListener(this.firstClickCallback);
            this.choiceGroup.setOnCheckedChangeListener(this.checkedCallback);
        }
        if (changed != 0) {
            this.choiceGroup.check(checkedId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int fieldChange) {
        if (fieldId != 0) {
            return false;
        }
        // Only a whole-object change (fieldChange 0) of field 0 marks bit 1; returning true makes
        // the framework schedule a rebind.
        if (fieldChange == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (25 != variableId) {
            return false;
        }
        setViewModel((QualityDialogViewModel) obj);
        return true;
    }
}
