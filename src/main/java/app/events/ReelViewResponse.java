/*
 * Reports one reel's view count, keyed by reelId, with the base reply fields.
 */
package app.events;

public final class ReelViewResponse extends ApiResponse {

    @wi.b_2("numViews")
    public long numViews;

    @wi.b_2("reelId")
    public String reelId;
}
