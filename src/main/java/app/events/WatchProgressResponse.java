/*
 * Returns the watched position for one episode as an episodeId and a long timeWatched.
 */
package app.events;

public final class WatchProgressResponse extends ApiResponse {

    @wi.b_2("episodeId")
    public String episodeId;

    @wi.b_2("timeWatched")
    public long timeWatched;

}
