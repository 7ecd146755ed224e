/*
 * Runs one deferred action chosen by type, using the target and payload stored at construction.
 * This lets a single Runnable class be posted to handlers, executors or the UI thread for
 * unrelated jobs. Each case casts both fields to the classes that job needs, so the type code must
 * match the objects supplied.
 */
package app.progress;

import android.os.Looper;

import com.facebook.login.widget.LoginButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

import app.progress.l0_2;

import app.data.AppRepository;
import app.events.WatchProgressResponse;
import app.listener.ResultListener;
import app.repository.ReelsRepository;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Posted by ProgressFilterOutputStream.notifyListeners so the progress callback
                // runs on the owner's handler thread. The stream payload is carried but not read.
                l0_2.a_2 callback = (l0_2.a_2) this.target;
                ProgressFilterOutputStream stream = (ProgressFilterOutputStream) this.payload;
                ((l0_2.b_2) callback).b();
                return;
            case 1:
                s7.i this$0 = (s7.i) this.target;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.payload;
                s7.i.b_2 companion = s7.i.s;
                // Does the work only when h8.a_2.b reports false for this class. It passes a fresh
                // ArrayList copy of r, so the callee never shares the live list, and routes any
                // Throwable to h8.a_2.a instead of letting it escape the runnable.
                if (!h8.a_2.b(s7.i.class)) {
                    try {
                        this$0.d(new ArrayList<>(this$0.r), queryPurchaseHistoryRunnable);
                        return;
                    } catch (Throwable th) {
                        h8.a_2.a(s7.i.class, th);
                        return;
                    }
                }
                return;
            case 2:
                String this_run = (String) this.target;
                LoginButton button = (LoginButton) this.payload;
                int buttonConstant = LoginButton.X1;
                // The settings lookup runs on whatever thread executes this runnable. Only the
                // button update is handed to the activity's UI thread.
                c8.v_2 appSettings = c8.y_2.h(this_run, false);
                button.getActivity().runOnUiThread(new p4.l_2(1, button, appSettings));
                return;
            case 3:
                p9.b_2.d_2 reference = (p9.b_2.d_2) this.target;
                j9.v0_2 format = (j9.v0_2) this.payload;
                p9.b_2 manager = reference.this$0;
                // Acquires only while p is non-zero and the reference is not yet flagged c. The
                // looper must already be set, or requireNonNull throws, and the acquired result is
                // registered in n.
                if (manager.p != 0 && !reference.c) {
                    Looper looper = manager.t;
                    Objects.requireNonNull(looper);
                    reference.b = manager.e(looper, reference.a, format, false);
                    reference.this$0.n.add(reference);
                    return;
                }
                return;
            case 4:
                ma.h_2 host = (ma.h_2) this.target;
                ma.h_2.a_2 this_apply = (ma.h_2.a_2) this.payload;
                hb.c_2.c_3 hostConstant = ma.h_2.n;
                Objects.requireNonNull(host);
                this_apply.a(host);
                return;
            case 5:
                ni.a_2 collector = (ni.a_2) this.target;
                pi.l_2 metric = (pi.l_2) this.payload;
                ii.a_2 logger = ni.a_2.g;
                // A null entry from b is skipped, so only non-null entries reach the collector's
                // list.
                qi.e_2 entry = collector.b(metric);
                if (entry != null) {
                    collector.a.add(entry);
                    return;
                }
                return;
            case 6:
                ((ResultListener) this.target).onResult((JSONObject) this.payload);
                return;
            default:
                ReelsRepository repository = (ReelsRepository) this.target;
                WatchProgressResponse event = (WatchProgressResponse) this.payload;
                AppRepository appRepository = repository.database;
                String episodeId = event.episodeId;
                long timeWatched = event.timeWatched;
                Objects.requireNonNull(appRepository);
                // Stamps the update with the current time at millisecond precision. Setting UTC
                // makes the literal Z suffix match the zone actually used; Locale.getDefault only
                // affects how the digits are rendered.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String watchedAt = simpleDateFormat.format(new Date());
                appRepository.dao.updateWatchProgress(timeWatched, episodeId, watchedAt);
                return;
        }
    }
}
