/*
 * Handles the reply to a notification update for DownloadViewModel. The constructor captures the
 * JSON array that was sent and the entry it came from. On a clean reply with numModified above 0,
 * accept reads the first JSON object and finds the downloadList entry whose id equals its
 * upComingId. It then sets that entry's bindable to the sent flag. Failures go to postError,
 * nonzero codes go to postCode, and requestDisposable is disposed at the end.
 */
package app.viewmodel;

import app.events.UpcomingResponse;
import app.events.UpdateResponse;
import app.util.event.ResultHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationConsumer implements io.reactivex.functions.Consumer {
    public final DownloadViewModel viewModel;
    public final JSONArray notifications;
    public final UpcomingResponse.UpcomingData item;

    public NotificationConsumer(DownloadViewModel viewModel, JSONArray notifications, UpcomingResponse.UpcomingData item) {
        this.viewModel = viewModel;
        this.notifications = notifications;
        this.item = item;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        UpdateResponse response;
        if (result.isSuccess()) {
            response = (UpdateResponse) result.value;
        } else {
            this.viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            if (response.statusCode == 0) {
                if (!response.hasError) {
                    // With numModified at 0, nothing changes and no message is posted, even though
                    // the reply was clean.
                    if (response.numModified > 0) {
                        // Apply the sent notification flag to the matching upcoming entry
                        JSONObject notification = (JSONObject) this.notifications.get(0);
                        String upcomingId = (String) notification.get("upComingId");
                        Boolean enabled = (Boolean) notification.get("notification");
                        UpcomingResponse.UpcomingData match = null;
                        // The loop stops at the first id match; only index 0 of the array is read,
                        // so any further objects are ignored.
                        for (UpcomingResponse.UpcomingData entry : this.viewModel.downloadList.getValue()) {
                            if (entry.id.equals(upcomingId)) {
                                match = entry;
                                break;
                            }
                        }
                        match.bindable.set(enabled);
                        // The message is posted only when the captured item's notificationEnabled
                        // is false at this point.
                        if (!this.item.notificationEnabled) {
                            this.viewModel.postMessage(response.message);
                        }
                    }
                } else {
                    this.viewModel.postMessage(response.message);
                }
            } else {
                this.viewModel.postCode((int) response.statusCode);
            }
        }
        this.viewModel.disposeSafely(this.viewModel.requestDisposable);
    }
}
