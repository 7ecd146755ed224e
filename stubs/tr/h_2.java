package tr;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

/** Adapter: kotlinx-coroutines-rx2's SchedulerCoroutineDispatcher under its minified name; it hands on to one. */
public final class h_2 {
    public final SchedulerCoroutineDispatcher dispatcher;

    public h_2(io.reactivex.Scheduler scheduler) {
        dispatcher = new SchedulerCoroutineDispatcher(scheduler);
    }

    public CoroutineContext plus(CoroutineContext context) {
        return dispatcher.plus(context);
    }
}
