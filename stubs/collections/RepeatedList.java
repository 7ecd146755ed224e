package collections;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a sparse-array-like list of a shrinker-merged helper: values by index, and a copy of the same size. */
public class RepeatedList {
    private final List<Object> values;

    public RepeatedList(int size) {
        values = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            values.add(null);
        }
    }

    public RepeatedList copy() {
        return new RepeatedList(size());
    }

    public int size() {
        return values.size();
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public void setValueAt(int index, Object value) {
        values.set(index, value);
    }
}
