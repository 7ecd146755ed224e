/*
 * Turns PinViewModel state into the PIN pad's texts and routes key presses back to the view model.
 * mDirtyFlags is the shared state: setViewModel, invalidateAll and onFieldChange OR bits into it
 * under the instance lock, and executeBindings takes and clears them in one step. That pass then
 * re-registers observers and writes only the texts whose bits were set. Click listeners are built
 * once in the constructor and attached on the first pass, and onClick reads the current viewModel
 * when a key is clicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bellarix.video.R;

import adapters.BindingAdapters;
import callback.ClickListener;
import app.viewmodel.PinViewModel;

/**
 * PIN entry screen. Ten digit keys and a clear key route through one callback method by source id,
 * and the header and PIN texts are bound from PinViewModel. Flag bits: 1 headerText, 2 pinText, 4
 * view model, 8 full refresh.
 */
public final class ParentalLockBindingImpl extends ParentalLockBinding implements ClickListener.ClickHandler {
    /**
     * Views with binding expressions are found through their tags instead, which is why they are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 8. After that, the only bits
     * ever ORed in are 1, 2, 4 and 8.
     */
    public long mDirtyFlags = -1;
    /**
     * Each listener carries the source id that onClick switches on. They are final and built once,
     * so every full refresh attaches the same objects.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback10;
    public final ClickListener mCallback7;
    public final ClickListener mCallback5;
    public final ClickListener mCallback3;
    public final ClickListener mCallback11;
    public final ClickListener mCallback1;
    public final ClickListener mCallback9;
    public final ClickListener mCallback8;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;

    static {
        // Views without expressions get indices 14–16, after the 14 bound ones, within the array
        // size of 17.
        sViewsWithIds.put(R.id.app_logo, 14);
        sViewsWithIds.put(R.id.gridLayout, 15);
        sViewsWithIds.put(R.id.btnEnter, 16);
    }

    public ParentalLockBindingImpl(DataBindingComponent bindingComp, View view) {
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 17, null, sViewsWithIds));
    }

    private ParentalLockBindingImpl(DataBindingComponent bindingComp, View view, Object[] bindings) {
        // key0 comes from slot 12, key1 to key9 from slots 3 to 11, keyClear from 13, the header
        // from 1 and the PIN text from 2. For example, key5 comes from slot 7. If these indices do
        // not match the layout, fields receive the wrong views or the casts throw.
        super(bindingComp, view, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13],
                (TextView) bindings[1], (AppCompatTextView) bindings[2]);
        AppCompatImageView appLogo = (AppCompatImageView) bindings[14];
        AppCompatTextView btnEnter = (AppCompatTextView) bindings[16];
        GridLayout gridLayout = (GridLayout) bindings[15];
        // mapBindings has already read the tags to fill the array, so clearing them here does not
        // affect the mapping.
        this.key0.setTag(null);
        this.key1.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.keyClear.setTag(null);
        this.pinView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerView.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(view);
        // Each source id here must match a case in callback. key0 uses 10, keys 1–9 use their own
        // digit, and the clear key uses 11.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        // Sets bit 8 so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the registrations made in executeBindings; only fieldId 0 counts as a
        // change.
        switch (localFieldId) {
            case 0:
                ObservableField headerField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 1 reaches only the header: 1 & 13 is nonzero while 1 & 14 is zero.
                        this.mDirtyFlags |= 1;
                    }
                    // Returning true asks ViewDataBinding to schedule a rebind. Returning false
                    // leaves the flags unchanged and schedules nothing.
                    return true;
                }
                return false;
            case 1:
                LiveData pinTextLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 2 reaches only the PIN text: 2 & 14 is nonzero while 2 & 13 is zero.
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                // This class never registers ids other than 0 and 1, so they always report no
                // change.
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 25 is accepted; any other id returns false and leaves viewModel
        // unchanged. It is the same id that setViewModel announces through notifyPropertyChanged.
        if (25 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here. Null is accepted and clears the
        // view model.
        setViewModel((PinViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(PinViewModel vm) {
        // Stored before the bit is set, so the pass that the bit triggers already sees the new
        // view model.
        this.viewModel = vm;
        synchronized (this) {
            // Bit 4 re-reads both texts (masks 13 and 14) but does not re-attach listeners, which
            // read this.viewModel at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        // Schedules the pass that consumes bit 4. A null view model still schedules it, and that
        // pass drops both registrations and writes null to both texts.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String pinTextValue = null;
        String headerTextValue = null;
        // Flags are swapped out under the lock, so a change during this pass schedules another one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so both texts in one pass come from the same view model even if setViewModel
        // runs during the pass.
        PinViewModel viewModel = this.viewModel;
        // 15 covers every bit this class sets, so a pass with no flags skips both reads. After
        // invalidateAll, for example, flags of 8 pass this test and both inner tests, since 8 & 13
        // and 8 & 14 are both nonzero.
        if ((dirtyFlags & 15) != 0) {
            // 13 = 8 + 4 + 1, so the header is re-read on a full refresh, a new view model or a
            // headerText change.
            if ((dirtyFlags & 13) != 0) {
                ObservableField headerField = null;
                if (viewModel != null) {
                    headerField = viewModel.headerText;
                }
                // Registering null removes the observer on a previous view model's field.
                updateRegistration(0, headerField);
                if (headerField != null) {
                    headerTextValue = (String) headerField.a;
                }
            }
            // 14 = 8 + 4 + 2, so the PIN text is re-read on a full refresh, a new view model or a
            // pinText change, but never for bit 1 alone.
            if ((dirtyFlags & 14) != 0) {
                LiveData pinTextLive = null;
                if (viewModel != null) {
                    pinTextLive = viewModel.pinText;
                }
                // Registers slot 1 as LiveData rather than as an observable field. As with the
                // header, passing null drops the earlier registration.
                updateLiveDataRegistration(1, pinTextLive);
                if (pinTextLive != null) {
                    // getValue can be null before pinText has ever been set, and that null is
                    // passed on to setText.
                    pinTextValue = (String) pinTextLive.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh. They look up the view model when clicked,
        // so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 8) != 0) {
            this.key0.setOnClickListener(this.mCallback10);
            this.key1.setOnClickListener(this.mCallback1);
            this.key2.setOnClickListener(this.mCallback2);
            this.key3.setOnClickListener(this.mCallback3);
            this.key4.setOnClickListener(this.mCallback4);
            this.key5.setOnClickListener(this.mCallback5);
            this.key6.setOnClickListener(this.mCallback6);
            this.key7.setOnClickListener(this.mCallback7);
            this.key8.setOnClickListener(this.mCallback8);
            this.key9.setOnClickListener(this.mCallback9);
            this.keyClear.setOnClickListener(this.mCallback11);
        }
        // Each text is written only under the same mask used to read it, so a text that was not
        // re-read keeps what it showed before.
        if ((dirtyFlags & 14) != 0) {
            // null is passed on when the view model or its pinText is absent.
            BindingAdapters.setText(this.pinView, pinTextValue);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setText(this.headerView, headerTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing, because bit 8 already redoes both texts and the
            // listeners.
            this.mDirtyFlags = 8;
        }
        // Called after the lock is released, so the scheduled pass sees bit 8.
        requestRebind();
    }

    /**
     * Runs on a key's click, with the source id identifying the key. Every case does nothing when
     * no view model is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Starts false on every call; each case sets it only when viewModel is non-null.
        boolean hasViewModel = false;
        switch (sourceId) {
            // Cases 1–10 all forward the clicked view itself, so onKeyClick must tell the digits
            // apart from that view, not from the source id.
            case 1: {
                // Read into a local, so the null check and the call use the same object even if
                // setViewModel runs in between.
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 2: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 3: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 4: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 5: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 6: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 7: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 8: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 9: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            // Source 10 belongs to key0's listener and takes the same path as digits 1 to 9.
            case 10: {
                PinViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onKeyClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 11: {
                // Clear key: drop the entered digits and the shown text
                PinViewModel viewModel = this.viewModel;
                // Unlike the digit cases, this case changes pinBuffer and pinText directly instead
                // of going through onKeyClick.
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // The buffer is emptied before pinText is set, so an observer reacting to the
                    // empty text already sees an empty buffer.
                    viewModel.pinBuffer.setLength(0);
                    // Setting pinText fires onFieldChange with id 1, which rebinds pinView on the
                    // next pass.
                    viewModel.pinText.setValue("");
                    return;
                }
                return;
            }
            default:
                // Any other source id is ignored; the constructor only ever creates ids 1 to 11.
                return;
        }
    }
}
