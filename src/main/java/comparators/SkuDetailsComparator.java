/*
 * Sorts SKU details by price in micros, cheapest first.
 */
package comparators;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

/** Orders the plans' SKU details from the cheapest to the dearest. */
public final class SkuDetailsComparator implements Comparator<SkuDetails> {
    @Override
    public int compare(SkuDetails first, SkuDetails second) {
        // Long.compare avoids overflow from subtraction. Equal prices give 0, so a stable sort
        // keeps their order.
        return Long.compare(first.getPriceAmountMicros(), second.getPriceAmountMicros());
    }
}
