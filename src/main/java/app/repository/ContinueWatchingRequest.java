/*
 * Posts a viewer's progress on an episode. The watched and total values are divided by 1000, and
 * the watched value is snapped to the end when it is close to it. Both are then written into a
 * JSON body with episode and content details and sent to the ContinueWatching path. The
 * ContinueWatchingCallback keeps a reference to this request, so the later ResponseTask can reach
 * the repository through its service field.
 */
package app.repository;

import app.callbacks.VoidForwarderC;
import app.callbacks.WatchProgressForwarder;
import app.events.WatchProgressResponse;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.util.event.ResultHolder;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class ContinueWatchingRequest implements g_2<ResultHolder> {
    public final ReelsRepository service;
    public final String userId;
    public final ContentEntity content;
    public final EpisodesEntity episode;
    public final int watchedSeconds;
    public final int totalSeconds;

    public ContinueWatchingRequest(ReelsRepository service,
                                   String userId,
                                   ContentEntity content,
                                   EpisodesEntity episode,
                                   int watchedSeconds,
                                   int totalSeconds) {
        this.service = service;
        this.userId = userId;
        this.content = content;
        this.episode = episode;
        this.watchedSeconds = watchedSeconds;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = service.remote;
        ContinueWatchingCallback callback = new ContinueWatchingCallback(this, emitter);
        HashMap headers = new HashMap<>();
        // Integer division truncates: watchedSeconds 125999 and totalSeconds 130000 give watched
        // 125 and total 130.
        int watched = watchedSeconds / 1000;
        int total = totalSeconds / 1000;
        // Less than 6 seconds left counts as watched to the end
        if (total - watched < 6) {
            // With 125 and 130 the gap is 5, so watched becomes 130. With 124 the gap is 6, and it
            // stays 124.
            watched = total;
        }
        JSONObject body = null;
        try {
            body = new JSONObject();
            // A null userId leaves the body as an empty object, which is still sent. When userId
            // is set, a null episode or content throws a NullPointerException, and the catch below
            // turns it into an error result.
            if (userId != null) {
                body.put("userId", userId);
                body.put("episodeId", episode.id);
                body.put("timeWatched", watched);
                body.put("totalTime", total);
                body.put("thumbnail", episode.landscapePosterId);
                body.put("contentId", content.id);
                body.put("awsStaticResourcePath", content.awsStaticResourcePath);
                body.put("contentName", content.title);
                body.put("episodeName", episode.name);
            }
        } catch (Exception e) {
            callback.onResult(new ResultHolder<>(e));
        }
        // Both forwarders wrap the same callback with argument 0. WatchProgressResponse is the
        // class that ResponseTask later casts the result value to.
        WatchProgressForwarder forwarder = new WatchProgressForwarder(callback, 0);
        helper.sendRequest(1, forwarder, new VoidForwarderC(callback, 0), WatchProgressResponse.class,
                "/api/v1.0/ContinueWatching", headers, body);
    }
}
