/*
 * Adds only a numModified count to the base reply fields.
 */
package app.events;

public final class UpdateResponse extends ApiResponse {

    @wi.b_2("numModified")
    public int numModified;

}
