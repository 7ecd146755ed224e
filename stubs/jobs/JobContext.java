package jobs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import data.CacheStore;
import deeplink.DeeplinkState;
import dispatch.DeeplinkEvent;
import input.JobInput;
import jobstate.JobState;
import prefs.PrefsStore;
import queue.JobQueue;

/**
 * Stand-in for what the Kochava tracker SDK hands its jobs (attribution service): the tracker's
 * data (queue, configuration, cache), deeplink state, events and run state. The configuration is
 * the one of a tracker whose server answer never came: not loaded, all durations 0.
 */
public final class JobContext implements JobInput {
    public final Data data;
    public final DeeplinkState deeplinkState = new DeeplinkState();
    public final Events events = new Events();
    public final JobState state = new JobState();

    public JobContext(Context context) {
        this.data = new Data(new JobQueue(new PrefsStore(
                context.getSharedPreferences("kochava_tracker", Context.MODE_PRIVATE))));
    }

    public static final class Data {
        private final JobQueue queue;
        private final Config config = new Config();
        private final CacheStore cache = new CacheStore();

        Data(JobQueue queue) {
            this.queue = queue;
        }

        public JobQueue queue() {
            return queue;
        }

        public Config config() {
            return config;
        }

        public CacheStore cache() {
            return cache;
        }
    }

    public static final class Config {
        private final Timing timing = new Timing();
        private volatile boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }

        public Timing timing() {
            return timing;
        }
    }

    /** Durations of the configuration, in seconds. */
    public static final class Timing {
        public final Seconds cacheRemoveDelay = new Seconds();
        public final Seconds deeplinkTimeout = new Seconds();
    }

    public static final class Seconds {
        public volatile double value;
    }

    /** The events that jobs dispatched, in order. */
    public static final class Events {
        public final List<DeeplinkEvent> dispatched = new ArrayList<>();

        public synchronized void dispatch(DeeplinkEvent event) {
            dispatched.add(event);
        }
    }
}
