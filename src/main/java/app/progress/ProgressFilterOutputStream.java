/*
 * Wraps an output stream so every byte passed through is counted twice: into the progress entry of
 * the request selected by a, and into a running total. The running total triggers the owner's
 * progress callbacks once it reaches threshold or grows by stepSize since the last notification.
 * Closing the stream reports every request entry and sends a final notification.
 */
package app.progress;

import android.os.Handler;

import c8.c1_2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.progress.d0_2;
import app.progress.g0_2;
import app.progress.l0_2;
import app.progress.w0_2;
import app.progress.y0_2;

public final class ProgressFilterOutputStream extends FilterOutputStream implements w0_2 {
    public long bytesWritten;
    public y0_2 currentProgress;
    /**
     * Total at the last notification, so notifyListeners fires only when bytes have been written
     * since then.
     */
    public long lastNotifiedBytes;
    public final l0_2 owner;
    public final Map<g0_2, y0_2> progressMap;
    public final long threshold;
    public final long stepSize;

    public ProgressFilterOutputStream(FilterOutputStream stream, l0_2 owner, HashMap progressMap, long threshold) {
        super(stream);
        this.owner = owner;
        this.progressMap = progressMap;
        this.threshold = threshold;
        d0_2 sdk = d0_2.a;
        c1_2.h();
        // c1_2.h runs before the step size is read from d0_2.h.
        this.stepSize = d0_2.h.get();
    }

    public final void addBytes(long bytes) {
        // Per-request counting only happens after a(request) picked an entry. Bytes written with
        // none selected still count toward the total.
        y0_2 currentProgress = this.currentProgress;
        if (currentProgress != null) {
            long progress = currentProgress.d + bytes;
            currentProgress.d = progress;
            // Reports the entry once its count reaches e plus c, or reaches f. Example: e=0,
            // c=100, f=250 reports at 120 bytes, and any count of 250 or more always reports.
            if (progress >= currentProgress.e + currentProgress.c || progress >= currentProgress.f) {
                currentProgress.a();
            }
        }
        long total = this.bytesWritten + bytes;
        this.bytesWritten = total;
        // With threshold 1000, stepSize 100 and lastNotifiedBytes 300, a notification fires once
        // the total reaches 400, and on every write after the total reaches 1000.
        if (total >= this.threshold || total >= this.lastNotifiedBytes + this.stepSize) {
            notifyListeners();
        }
    }

    // Posts progress to the batch's progress callbacks, or calls them directly when there is no handler.
    public final void notifyListeners() {
        if (this.bytesWritten > this.lastNotifiedBytes) {
            for (l0_2.a_2 callback : (ArrayList<l0_2.a_2>) this.owner.d) {
                if (callback instanceof l0_2.b_2) {
                    Handler handler = this.owner.a;
                    // Calls the callback directly only when there is no handler. A post that
                    // returns false is still treated as handled, so no direct call follows.
                    if ((handler != null ? Boolean.valueOf(handler.post(new DispatchRunnable(0, callback, this))) : null) == null) {
                        ((l0_2.b_2) callback).b();
                    }
                }
            }
            this.lastNotifiedBytes = this.bytesWritten;
        }
    }

    @Override
    public final void close() throws IOException {
        // The underlying stream is closed first, then every entry in the map is reported, whether
        // or not it was ever selected.
        super.close();
        for (y0_2 progress : this.progressMap.values()) {
            progress.a();
        }
        notifyListeners();
    }

    @Override
    public final void write(int oneByte) throws IOException {
        this.out.write(oneByte);
        addBytes(1L);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        // Writing straight to out bypasses FilterOutputStream's default routing through the
        // three-argument overload, which would count the same bytes again.
        this.out.write(buffer);
        addBytes(buffer.length);
    }

    @Override
    public final void a(g0_2 request) {
        // A request missing from the map selects nothing, so its bytes are counted only in the
        // total.
        this.currentProgress = request != null ? this.progressMap.get(request) : null;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
        addBytes(length);
    }
}
