package pp;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/** Adapter: RxJava's Scheduler under its minified name; it hands on to the scheduler it holds. */
public class p_2 extends Scheduler {
    public final Scheduler scheduler;

    public p_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
