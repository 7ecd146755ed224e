/*
 * Adds a discount message and a url to the base reply fields.
 */
package app.events;

public final class DiscountResponse extends ApiResponse {

    @wi.b_2("discountMessage")
    public String discountMessage;

    @wi.b_2("url")
    public String url;
}
