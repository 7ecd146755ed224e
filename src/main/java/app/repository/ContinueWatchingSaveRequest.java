/*
 * Posts progress for an episode from values the caller already holds, without the division by 1000
 * and end snapping that ContinueWatchingRequest applies. It targets the same ContinueWatching path
 * with WatchProgressResponse as the response class. The reply goes to ContinueWatchingPostCallback
 * through ResultForwarderB and JsonResponseParser.
 */
package app.repository;

import app.callbacks.JsonResponseParser;
import app.callbacks.ResultForwarderB;
import app.events.WatchProgressResponse;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class ContinueWatchingSaveRequest implements g_2<ResultHolder> {
    public final ReelsRepository service;
    public final String episodeId;
    /**
     * Sent unchanged as timeWatched. A value of 125 stays 125 here, while ContinueWatchingRequest
     * would send 125 / 1000 = 0.
     */
    public final int watchedSeconds;
    public final int totalSeconds;
    public final String thumbnail;
    public final String contentId;
    public final String resourcePath;
    public final String contentName;
    public final String episodeName;
    public final String userId;

    public ContinueWatchingSaveRequest(ReelsRepository service,
                                       String episodeId,
                                       int watchedSeconds,
                                       int totalSeconds,
                                       String thumbnail,
                                       String contentId,
                                       String resourcePath,
                                       String contentName,
                                       String episodeName,
                                       String userId) {
        this.service = service;
        this.episodeId = episodeId;
        this.watchedSeconds = watchedSeconds;
        this.totalSeconds = totalSeconds;
        this.thumbnail = thumbnail;
        this.contentId = contentId;
        this.resourcePath = resourcePath;
        this.contentName = contentName;
        this.episodeName = episodeName;
        this.userId = userId;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = service.remote;
        ContinueWatchingPostCallback callback = new ContinueWatchingPostCallback(this, emitter);
        HashMap headers = new HashMap<>();
        JSONObject body = null;
        try {
            body = new JSONObject();
            // Without a userId the body stays an empty object and is still posted. String fields
            // that are null are left out of the body, because org.json's put removes the key for a
            // null value.
            if (userId != null) {
                body.put("userId", userId);
                body.put("episodeId", episodeId);
                body.put("timeWatched", watchedSeconds);
                body.put("totalTime", totalSeconds);
                body.put("thumbnail", thumbnail);
                body.put("contentId", contentId);
                body.put("awsStaticResourcePath", resourcePath);
                body.put("contentName", contentName);
                body.put("episodeName", episodeName);
            }
        } catch (Exception e) {
            // A JSON failure is wrapped in a ResultHolder built from the exception and passed to
            // the callback's onResult.
            callback.onResult(new ResultHolder<>(e));
        }
        // Both handlers get argument 0 here. UpdateProfileRequest builds the same two classes with
        // 1 around a different callback.
        ResultForwarderB forwarder = new ResultForwarderB(callback, 0);
        helper.sendRequest(1, forwarder, new JsonResponseParser(callback, 0), WatchProgressResponse.class,
                "/api/v1.0/ContinueWatching", headers, body);
    }
}
