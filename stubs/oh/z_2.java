package oh;

/**
 * Stand-in for Firebase In-App Messaging's message stream manager under its minified name: the
 * clients a trigger's campaign pipeline is built from. c is the campaign cache, g the impression
 * store, m the app installation, f the schedulers and k the test-device state. In-app messaging is
 * an engagement service that is not reached here.
 */
public final class z_2 {
    public final f_2 c;
    public final ImpressionStore g;
    public final Installation m;
    public final Schedulers f;
    public final u0_2 k;

    public z_2(f_2 cache, ImpressionStore impressions, Installation installation, Schedulers schedulers, u0_2 testDevice) {
        this.c = cache;
        this.g = impressions;
        this.m = installation;
        this.f = schedulers;
        this.k = testDevice;
    }

    /** The impressions recorded so far (a: all of them). */
    public interface ImpressionStore {
        bq.q_2 a();
    }

    /** The app installation's id and auth token, each as a task. */
    public interface Installation {
        td.d0_2 getId();

        td.d0_2 getToken();
    }

    /** The schedulers the pipeline runs on: a the one for blocking work. */
    public static final class Schedulers {
        public final pp.p_2 a;

        public Schedulers(pp.p_2 io) {
            this.a = io;
        }
    }
}
