/*
 * Declares the views of the PIN pad layout and provides the static inflate entry point that builds
 * them. inflate goes through ViewDataBinding.inflateInternal with the parental_lock_ui layout and
 * a null binding component, so the object returned is whatever binding Data Binding creates for
 * that layout. The constructor only stores the thirteen views and reserves two observable slots.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bellarix.video.R;

import app.viewmodel.PinViewModel;

/**
 * Data Binding's generated base of the parental lock PIN pad (parental_lock_ui): the ten digit
 * keys, the clear key, the header and the PIN text, and the PinViewModel variable.
 * ParentalLockBindingImpl is its implementation.
 */
public abstract class ParentalLockBinding extends ViewDataBinding {

    public final AppCompatTextView key0;
    public final AppCompatTextView key1;
    public final AppCompatTextView key2;
    public final AppCompatTextView key3;
    public final AppCompatTextView key4;
    public final AppCompatTextView key5;
    public final AppCompatTextView key6;
    public final AppCompatTextView key7;
    public final AppCompatTextView key8;
    public final AppCompatTextView key9;
    public final AppCompatTextView keyClear;
    public final TextView headerView;
    public final AppCompatTextView pinView;
    /**
     * Stays null until a view model is assigned. ParentalLockBindingImpl reads it on every binding
     * pass and again each time a key is clicked.
     */
    public PinViewModel viewModel;

    public ParentalLockBinding(Object bindingComponent, View root, AppCompatTextView key0, AppCompatTextView key1,
            AppCompatTextView key2, AppCompatTextView key3, AppCompatTextView key4, AppCompatTextView key5,
            AppCompatTextView key6, AppCompatTextView key7, AppCompatTextView key8, AppCompatTextView key9,
            AppCompatTextView keyClear, TextView headerView, AppCompatTextView pinView) {
        // The header text and the PIN text are observed, at ids 0 and 1.
        super(bindingComponent, root, 2);
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyClear = keyClear;
        this.headerView = headerView;
        this.pinView = pinView;
    }

    public abstract void setViewModel(PinViewModel viewModel);

    /**
     * attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
     * root. The result must be cast to ParentalLockBinding, so the layout has to map to a subclass
     * of this type.
     */
    public static ParentalLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.parental_lock_ui, root, attachToRoot, null);
    }
}
