/*
 * Sets up a queue job named JobPayloadQueueEvents, created with the Persistent and IO options and
 * a shared tracker, that keeps an attempt counter. An Add event calls u(). Each run hands the
 * tracker, the counter, the job parameters and their queue object to l_2.h0, which returns a flag
 * and the run result. The counter starts at 1 in the constructor and is reset to 1 by n. s returns
 * true only when the queue's d() is 0.
 */
package app.jobs;

import android.util.Pair;

import androidx.appcompat.widget.l_2;

import dk.e_2;

import java.util.Arrays;
import java.util.List;

import pk.c_2;
import pk.f_2;
import pk.g_2;

import r9.t_2;

import rj.i;

import tj.b_2;

import tk.j_2;

public final class PayloadQueueJob extends c_2 implements j_2 {
    public static final String jobName;
    public static final b_2 tracker;
    public int attempts;

    @Override
    public void d(bk.b_2 event) {
        // Every event other than Add is ignored.
        if (event != bk.b_2.Add) {
            return;
        }
        u();
    }

    @Override
    public rj.g_2 l(qj.a_2 jobParams, rj.c_2 skipped) {
        f_2 payloadJob = (f_2) jobParams;
        Pair pl = l_2.h0(tracker, this.attempts, payloadJob, ((xk.a_2) payloadJob.b).j());
        boolean success = (Boolean) pl.first;
        // Only a true flag advances the counter, so after two successful runs from a reset it
        // reads 3; a false flag leaves it unchanged.
        if (success) {
            this.attempts += 1;
        }
        return (rj.g_2) pl.second;
    }

    @Override
    public void n(qj.a_2 jobParams) {
        this.attempts = 1;
    }

    @Override
    public t_2 r(qj.a_2 jobParams) {
        ((xk.a_2) ((f_2) jobParams).b).j().c(this);
        return t_2.a();
    }

    @Override
    public boolean s(qj.a_2 jobParams) {
        return ((xk.a_2) ((f_2) jobParams).b).j().d() == 0;
    }

    @Override
    public void m(qj.a_2 jobParams, Object result, boolean completed) {
    }

    public PayloadQueueJob() {
        super(jobName, Arrays.asList(new String[]{g_2.w, g_2.x, "JobPayloadQueueClicks", g_2.f}), i.Persistent, e_2.IO, tracker);
        this.attempts = 1;
    }

    static {
        List<String> jobIds = g_2.a;
        jobName = "JobPayloadQueueEvents";
        tj.a_2 f = rk.a_2.b();
        tracker = com.google.android.gms.internal.measurement.a_2.f(f, f, "Tracker", "JobPayloadQueueEvents");
    }
}
