/*
 * Binds a plan button and an icon to a BillingViewModel. Seven observables of the view model are
 * registered in slots 0 to 6, and their changes, the view model setter and invalidateAll each set
 * one bit of mDirtyFlags. executeBindings takes and clears those bits, re-reads only the
 * observables whose bits are set, and derives temporary bits above 256 for the visibility choice.
 * It then updates the button's text and visibility, the icon's visibility and the icon image.
 * Clicks on the button and on the icon post Boolean TRUE events to the view model.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.form.BindingAdapters;
import app.listener.ClickListener;
import app.util.event.Event;
import app.viewmodel.BillingViewModel;
import com.bellarix.video.R;

public final class PlanUpgradeBinding extends AbstractPlanButtonBinding implements ClickListener.ClickHandler {
    /**
     * Maps the small logo id to bindings index 3, the last of the four slots that mapBindings
     * fills.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bits set outside executeBindings: 1 elapsed, 2 isVisible, 4 isBusy, 8 isEnabled, 16 ctaText,
     * 32 subtitleText, 64 titleText, 128 view model, 256 full invalidation. 511 is all of them.
     */
    public long mDirtyFlags;
    public final ClickListener mboundView1;
    public final ClickListener mboundView2;

    static {
        idMap.put(R.id.img_Logo_small, 3);
    }

    public PlanUpgradeBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped: 0 the root ConstraintLayout, 1 the button, 2 the icon and 3 the
        // small logo.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    private PlanUpgradeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[1], (ImageView) bindings[2]);
        // The small logo is only type-checked here, it has no bindings.
        ImageView smallLogo = (ImageView) bindings[3];
        this.mDirtyFlags = -1;
        AppCompatButton appCompatButton = this.planButton;
        appCompatButton.setTag((Object) null);
        ImageView imageView = this.iconView;
        imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Source id 1 is the button's listener and 2 the icon's; onClick switches on these ids.
        this.mboundView1 = new ClickListener(this, 1);
        this.mboundView2 = new ClickListener(this, 2);
        // Replaces the -1 start value with bit 256 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Slot 4 holds ctaText. Field id 0 means its value changed and sets bit 16.
     */
    private boolean onChangeBuyButtonText(androidx.databinding.k_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 holds subtitleText and sets bit 32.
     */
    private boolean onChangeBuyTitle(androidx.databinding.k_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds titleText and sets bit 64.
     */
    private boolean onChangeBuyTitleColor(androidx.databinding.k_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 3 (isEnabled) sets bit 8, slot 1 (isVisible) bit 2, slot 0 (elapsed) bit 1 and slot 2
     * (isBusy) bit 4. Each returns false for field ids other than 0, so no rebind is scheduled for
     * them.
     */
    private boolean onChangeViewModelBuyButtonEnabled(androidx.databinding.j_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelBuyButtonVisible(androidx.databinding.j_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelElapsed(androidx.databinding.n_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelProgressVisible(androidx.databinding.j_2 observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // app.listener.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {

        // Button clicks post to toggleEvents and icon clicks to flagEvents. With no view model,
        // the click is dropped.
        if (sourceId == 1) {
            BillingViewModel billingViewModel = this.viewModel;
            if (billingViewModel != null) {
                billingViewModel.toggleEvents.postValue(new Event<>(Boolean.TRUE));
            }
            return;
        }
        if (sourceId == 2) {
            BillingViewModel billingViewModel = this.viewModel;
            if (billingViewModel != null) {
                billingViewModel.flagEvents.postValue(new Event<>(Boolean.TRUE));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and its setter requests another rebind.
            this.mDirtyFlags = 0;
        }
        BillingViewModel billingViewModel = this.viewModel;
        androidx.databinding.k_2 buyButtonText;
        androidx.databinding.k_2 buyTitle;
        androidx.databinding.j_2 buyButtonEnabled;
        boolean buyButtonVisibleValue;
        boolean buyButtonEnabledValue;
        int iconVisibility;
        androidx.databinding.n_2 elapsed;
        androidx.databinding.k_2 buyTitleColor;
        boolean progressVisibleValue;
        readValues: {
            // 511 covers every externally set bit. If none is set, all reads fall to the null and
            // false defaults below.
            if ((511 & dirtyFlags) != 0) {
                // Mask 497 is 1+16+32+64+128+256, so the four observables passed to the image
                // loader are re-read when any of them, the view model or the whole binding
                // changes.
                if ((dirtyFlags & 497) != 0) {
                    if (billingViewModel != null) {
                        elapsed = billingViewModel.elapsed;
                        buyButtonText = billingViewModel.ctaText;
                        buyTitle = billingViewModel.subtitleText;
                        buyTitleColor = billingViewModel.titleText;
                    } else {
                        elapsed = null;
                        buyTitleColor = null;
                        buyButtonText = null;
                        buyTitle = null;
                    }
                    // Re-registering a slot moves its listener from the old observable to the new
                    // one. A null argument leaves the slot empty, so a null view model stops
                    // updates.
                    updateRegistration(0, elapsed);
                    updateRegistration(4, buyButtonText);
                    updateRegistration(5, buyTitle);
                    updateRegistration(6, buyTitleColor);
                    if ((dirtyFlags & 400) != 0 && buyButtonText != null) {
                        String text = (String) buyButtonText.a;
                    }
                    if ((dirtyFlags & 416) != 0 && buyTitle != null) {
                        String title = (String) buyTitle.a;
                    }
                    if ((dirtyFlags & 448) != 0 && buyTitleColor != null) {
                        String titleColor = (String) buyTitleColor.a;
                    }
                } else {
                    elapsed = null;
                    buyTitleColor = null;
                    buyButtonText = null;
                    buyTitle = null;
                }
                // Mask 398 is 2+4+8+128+256: the three boolean observables drive button and icon
                // visibility. A missing observable reads as false.
                if ((dirtyFlags & 398) != 0) {
                    androidx.databinding.j_2 buyButtonVisible;
                    androidx.databinding.j_2 progressVisible;
                    if (billingViewModel != null) {
                        buyButtonVisible = billingViewModel.isVisible;
                        progressVisible = billingViewModel.isBusy;
                        buyButtonEnabled = billingViewModel.isEnabled;
                    } else {
                        buyButtonVisible = null;
                        buyButtonEnabled = null;
                        progressVisible = null;
                    }
                    updateRegistration(1, buyButtonVisible);
                    updateRegistration(2, progressVisible);
                    updateRegistration(3, buyButtonEnabled);
                    if (buyButtonVisible != null) {
                        buyButtonVisibleValue = buyButtonVisible.a;
                    } else {
                        buyButtonVisibleValue = false;
                    }
                    if (progressVisible != null) {
                        progressVisibleValue = progressVisible.a;
                    } else {
                        progressVisibleValue = false;
                    }
                    if ((dirtyFlags & 388) != 0) {
                        dirtyFlags |= progressVisibleValue ? 1024L : 512L;
                    }
                    // 4096 records that isBusy is true, which later lets showBuyButton become the
                    // negation of isVisible.
                    if ((dirtyFlags & 398) != 0) {
                        if (progressVisibleValue) {
                            dirtyFlags |= 4096;
                        } else {
                            dirtyFlags |= 2048;
                        }
                    }
                    if ((dirtyFlags & 131072) != 0) {
                        if (progressVisibleValue) {
                            dirtyFlags |= 16384;
                        } else {
                            dirtyFlags |= 8192;
                        }
                    }
                    if (buyButtonEnabled != null) {
                        buyButtonEnabledValue = buyButtonEnabled.a;
                    } else {
                        buyButtonEnabledValue = false;
                    }
                    // The icon is shown (0) while isBusy is true and is GONE (8) otherwise; for
                    // example, busy true gives 0.
                    iconVisibility = (dirtyFlags & 388) != 0 ? progressVisibleValue ? 0 : 8 : 0;
                    // Leaves the block with the values just read, skipping the defaults after it.
                    break readValues;
                }
            } else {
                elapsed = null;
                buyTitleColor = null;
                buyButtonText = null;
                buyTitle = null;
            }
            // Defaults for when no visibility bit is dirty. None of the view updates below that
            // use them runs, because their masks are not set.
            progressVisibleValue = false;
            buyButtonVisibleValue = false;
            buyButtonEnabled = null;
            iconVisibility = 0;
            buyButtonEnabledValue = false;
        }
        boolean showBuyButton;
        // showBuyButton ends up true only when isBusy is true and isVisible is false.
        if ((4096 & dirtyFlags) != 0) {
            showBuyButton = !buyButtonVisibleValue;
        } else {
            showBuyButton = false;
        }
        if ((dirtyFlags & 16384) != 0) {
            if (billingViewModel != null) {
                buyButtonEnabled = billingViewModel.isEnabled;
            }
            updateRegistration(3, buyButtonEnabled);
            if (buyButtonEnabled != null) {
                buyButtonEnabledValue = buyButtonEnabled.a;
            }
        }
        // When not busy, showBuyButton stays false. Bit 262144 or 131072 then records the result
        // for the next step.
        long buttonDirty = dirtyFlags & 398;
        if (buttonDirty != 0) {
            if (!progressVisibleValue) {
                showBuyButton = false;
            }
            if (buttonDirty != 0) {
                if (showBuyButton) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        } else {
            showBuyButton = false;
        }
        boolean showButton;
        // Worked case: busy true, visible true, enabled false. showBuyButton is false, so 131072
        // is set and showButton takes enabled = false, making buttonVisibility 8 (GONE).
        if ((dirtyFlags & 131072) != 0 && progressVisibleValue) {
            showButton = buyButtonEnabledValue;
        } else {
            showButton = false;
        }
        long visibilityDirty = dirtyFlags & 398;
        int buttonVisibility;
        if (visibilityDirty != 0) {
            if (showBuyButton) {
                showButton = true;
            }
            if (visibilityDirty != 0) {
                // Overall, showButton is busy and (not visible or enabled), which gives 0
                // (VISIBLE), otherwise 8 (GONE).
                dirtyFlags |= showButton ? 65536L : 32768L;
            }
            if (!showButton) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
        }
        // The click listeners depend on nothing, so they are attached only on a full pass.
        if ((dirtyFlags & 256) != 0) {
            this.planButton.setOnClickListener(this.mboundView1);
            this.iconView.setOnClickListener(this.mboundView2);
        }
        if ((dirtyFlags & 398) != 0) {
            this.planButton.setVisibility(buttonVisibility);
            AppCompatButton appCompatButton = this.planButton;
            Boolean visibleFlag = buyButtonVisibleValue;
            Boolean enabledFlag = buyButtonEnabledValue;
            Boolean progressFlag = progressVisibleValue;
            Context context = appCompatButton.getContext();
            // Final button state: when isVisible is true, the button shows the upper-cased
            // upgrade_plan text if isEnabled is true and is GONE otherwise. When isVisible is
            // false, it shows the buy_plan text and is VISIBLE only while isBusy is true.
            if (visibleFlag) {
                if (enabledFlag) {
                    appCompatButton.setText(context.getString(R.string.upgrade_plan).toUpperCase());
                    appCompatButton.setVisibility(View.VISIBLE);
                } else {
                    appCompatButton.setVisibility(View.GONE);
                }
            } else {
                appCompatButton.setText(context.getString(R.string.buy_plan));
                if (progressFlag) {
                    appCompatButton.setVisibility(View.VISIBLE);
                } else {
                    appCompatButton.setVisibility(View.GONE);
                }
            }
        }
        // Mask 388 is isBusy 4 plus view model 128 plus full 256.
        if ((388 & dirtyFlags) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 497) != 0) {
            ImageView imageView = this.iconView;
            // The observables themselves, not their values, are passed, together with a fallback
            // account-circle drawable loaded through AppCompatResources.
            BindingAdapters.loadProfileImage(imageView, buyButtonText, buyTitle, buyTitleColor, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_baseline_account_circle_24), elapsed);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 256 lies inside each of the masks 511, 497, 398 and 388, so a full
            // pass refreshes every bound view.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelElapsed((androidx.databinding.n_2) object, fieldId);
            case 1:
                return onChangeViewModelBuyButtonVisible((androidx.databinding.j_2) object, fieldId);
            case 2:
                return onChangeViewModelProgressVisible((androidx.databinding.j_2) object, fieldId);
            case 3:
                return onChangeViewModelBuyButtonEnabled((androidx.databinding.j_2) object, fieldId);
            case 4:
                return onChangeBuyButtonText((androidx.databinding.k_2) object, fieldId);
            case 5:
                return onChangeBuyTitle((androidx.databinding.k_2) object, fieldId);
            case 6:
                return onChangeBuyTitleColor((androidx.databinding.k_2) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 25, the view model, is accepted; other ids return false.
        if (25 != variableId) {
            return false;
        }
        setViewModel((BillingViewModel) variable);
        return true;
    }

    @Override // app.binding.AbstractPlanButtonBinding
    public final void setViewModel(BillingViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 128 lies in masks 497, 398 and 388, so a new view model re-reads and
            // re-registers all seven observables.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
