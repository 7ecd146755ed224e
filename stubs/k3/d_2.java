package k3;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for the checked-change listener of AndroidX Data Binding's CompoundButtonBindingAdapter,
 * under its minified name: tells the bound listener, then the two-way listener of "checked".
 */
public class d_2 implements CompoundButton.OnCheckedChangeListener {

    private final CompoundButton.OnCheckedChangeListener listener;
    private final InverseBindingListener attrChange;

    public d_2(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        this.listener = listener;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
        if (attrChange != null) {
            attrChange.onChange();
        }
    }
}
