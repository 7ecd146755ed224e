/*
 * Reorders the product list from the query in ProductFunction before it reaches productsLive,
 * changing the received list in place.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.ProductItem;
import app.util.event.ResultHolder;

import java.util.Collections;
import java.util.List;

import androidx.arch.core.util.Function;

// Moves the first item of a longer list to its middle
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RotateListFunction implements Function {
    @Override public final Object apply(Object o) {
        final ResultHolder resource = (ResultHolder) o;
        final MutableLiveData result = new MutableLiveData<>();
        if (resource.isSuccess()) {
            final List list = (List) resource.value;
            final int size = list.size();
            // Lists of three or fewer items pass through unchanged, and larger lists must support
            // add and remove.
            if (size > 3) {
                final ProductItem first = (ProductItem) list.get(0);
                if (size % 2 != 0) {
                    // Example with five items a to e: Math.round(2.5f) is 3, so a is inserted at
                    // index 3. Removing index 0 then leaves b, c, a, d, e, with a at the centre.
                    list.add(Math.round(size / 2f), first);
                } else {
                    // Example with four items: a is inserted at index 2 and, after the removal,
                    // sits at index 1, giving b, a, c, d.
                    list.add(size / 2, first);
                }
                list.remove(0);
            }
            result.setValue(list);
        } else {
            result.setValue(Collections.emptyList());
        }
        return result;
    }

    public final ContentViewModel.ProductFunction source;

    public RotateListFunction(ContentViewModel.ProductFunction holder) { this.source = holder; }
}
