package k3;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for AndroidX Data Binding's AdapterViewBindingAdapter.OnItemSelectedComponentListener,
 * under its minified name: one OnItemSelectedListener that tells the selection callback and the
 * two-way listener of the selected position.
 */
public class b_2 implements AdapterView.OnItemSelectedListener {

    /** Told of the selected item (the generated callbacks implement it). */
    public interface OnItemSelected {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private final OnItemSelected selected;
    private final InverseBindingListener attrChanged;

    public b_2(OnItemSelected selected, InverseBindingListener attrChanged) {
        this.selected = selected;
        this.attrChanged = attrChanged;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (selected != null) {
            selected.onItemSelected(parent, view, position, id);
        }
        if (attrChanged != null) {
            attrChanged.onChange();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Only the two-way listener is told here; the library's listener first calls its own
        // nothing-selected callback, which this stub lacks.
        if (attrChanged != null) {
            attrChanged.onChange();
        }
    }
}
