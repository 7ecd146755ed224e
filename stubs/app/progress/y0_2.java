package app.progress;

import android.os.Handler;

/**
 * Stand-in for the upload progress of one Facebook Graph API request under its minified name: c is
 * the number of bytes between two reports, d the bytes sent, e the bytes at the last report, f the
 * bytes to send. a() reports the progress; the requests of this stand-in take no progress
 * callback, so a report only moves e.
 */
public final class y0_2 {
    public final Handler handler;
    public final g0_2 request;
    public final long c;
    public long d;
    public long e;
    public long f;

    public y0_2(Handler handler, g0_2 request) {
        this.handler = handler;
        this.request = request;
        this.c = d0_2.h.get();
    }

    public void a() {
        if (d > e) {
            e = d;
        }
    }
}
