/*
 * Builds a display price from the first entry of a price list: the currency symbol for its ISO
 * code followed by its value divided by 100.
 */
package app.util2;

import android.content.Context;

import app.events.PriceListResponse;

import java.util.Currency;
import java.util.List;

/**
 * Utility class for formatting price-related data such as currency symbols.
 */
public final class PriceFormatter {

    /**
     * Formats the first price of the list as its currency symbol followed by the amount divided by 100.
     *
     * @param context The application context.
     * @param priceList A list of PriceDetails to consider.
     * @return The currency symbol (e.g., "$", "₹") of the first price detail followed by its amount.
     */
    public static String formatPrice(Context context, List<PriceListResponse.PriceDetails> priceList) {
        AppUtils.detectCountry(context);

        // Retrieves the first price detail from the list
        PriceListResponse.PriceDetails firstPrice =  priceList.get(0);

        // Currency symbol of the price's currency code followed by the amount

        String p = Currency.getInstance(firstPrice.currency).getSymbol() + (firstPrice.value / 100);
        // An empty list throws IndexOutOfBoundsException and an unknown currency code throws
        // IllegalArgumentException; getSymbol uses the default locale, so the same code can show
        // different symbols on different devices.
        return p;
    }
}
