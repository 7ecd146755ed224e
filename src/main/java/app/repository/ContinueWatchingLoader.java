/*
 * Requests a user's continue-watching list: execute wraps the task's emitter in a
 * CachePackagesCallback, builds a JSON body holding the user id, and posts it with an empty map,
 * expecting a WatchHistoryResponse. The reply dispatcher and the fault handler both report to that
 * same callback.
 */
package app.repository;

import android.util.Log;

import app.callbacks.ReplyDispatcher;
import app.events.WatchHistoryResponse;
import app.handlers.FaultHandler;
import app.tasks.RequestTask;
import app.tasks.create.TaskSource;
import app.util.event.ResultHolder;
import network.request.RequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public final class ContinueWatchingLoader extends PackagesComponent implements RequestTask<ResultHolder> {
    public final ReelsRepository repository;
    public final String userId;

    public ContinueWatchingLoader(ReelsRepository repository, String userId) {
        super(repository);
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public void execute(TaskSource.ResultEmitter emitter) throws Exception {
        RequestHelper helper = repository.remote;
        CachePackagesCallback callback = new CachePackagesCallback(this, emitter);
        Log.d("Continue_Watch", "RDS loadContinueWatch" + userId);
        HashMap map = new HashMap<>();
        JSONObject object;
        try {
            object = new JSONObject();
            // A null user id leaves the body as an empty JSON object.
            if (userId != null) {
                object.put("userId", userId);
            }
        } catch (Exception e) {
            // A failure here reaches the callback as an error result, and no request is sent.
            callback.onResult(new ResultHolder<>(e));
            return;
        }
        FaultHandler faultHandler = new FaultHandler(4, helper, callback);
        helper.sendRequest(1, new ReplyDispatcher(callback, 2), faultHandler, WatchHistoryResponse.class,
                "/api/v1.0/getContinueWatching", map, object);
    }
}
