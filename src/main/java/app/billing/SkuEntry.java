/*
 * Holds one immutable product id; SkuDetailsQueryTask reads only this field.
 */
package app.billing;

/** One product id to ask the billing service about. */
public final class SkuEntry {
    public final String sku;

    public SkuEntry(String sku) {
        this.sku = sku;
    }
}
