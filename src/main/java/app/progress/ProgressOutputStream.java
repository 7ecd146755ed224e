/*
 * Runs a measuring pass: a selects the request that following writes belong to, and each write
 * adds its length to that request's y0_2 entry in f, creating the entry on first use. The
 * resulting map and batchedByteCount hold the expected sizes per request and overall.
 */
package app.progress;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;

import app.progress.g0_2;
import app.progress.w0_2;
import app.progress.y0_2;

// Counts written bytes per request without writing them anywhere.
public final class ProgressOutputStream extends OutputStream implements w0_2 {

    public final Handler handler;

    public int batchedByteCount;

    public final HashMap progressMap;

    public y0_2 currentProgress;

    public g0_2 currentRequest;

    public ProgressOutputStream(Handler handler) {
        this.handler = handler;
        this.progressMap = new HashMap<>();
    }

    @Override
    public final void a(g0_2 request) {
        this.currentRequest = request;
        // Reuses the entry from an earlier pass over the same request, so its f keeps accumulating
        // rather than restarting.
        this.currentProgress = request != null ? (y0_2) this.progressMap.get(request) : null;
    }

    public final void addBytes(long bytes) {
        g0_2 request = this.currentRequest;
        // With no request selected, the bytes are dropped from both the per-request entry and the
        // batched total.
        if (request == null) {
            return;
        }
        // The entry is created lazily, so only requests that actually wrote bytes appear in the
        // map.
        if (this.currentProgress == null) {
            y0_2 progress = this.currentProgress = new y0_2(this.handler, request);
            this.progressMap.put(request, progress);
        }
        y0_2 progress2 = this.currentProgress;
        if (progress2 != null) {
            progress2.f += bytes;
        }
        this.batchedByteCount += (int) bytes;
    }

    @Override
    public final void write(int oneByte) {
        addBytes(1L);
    }

    @Override
    public final void write(byte[] buffer) {
        addBytes(buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        addBytes(length);
    }
}
