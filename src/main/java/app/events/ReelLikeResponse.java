/*
 * Reports one reel's like count and liked flag, keyed by reelId, with the base reply fields.
 */
package app.events;

public final class ReelLikeResponse extends ApiResponse {

    @wi.b_2("numLikes")
    public long numLikes;

    @wi.b_2("isLiked")
    public boolean isLiked;

    @wi.b_2("reelId")
    public String reelId;
}
