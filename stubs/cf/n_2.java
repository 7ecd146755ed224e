package cf;

/** Stand-in for Play Core's component (minified cf.n_2): a.zza() hands out the update manager. */
public final class n_2 {

    public final Provider a;

    public n_2(b1.o_2 context) {
        this.a = new Provider(new b_2(context.context));
    }

    public static final class Provider {
        private final b_2 manager;

        Provider(b_2 manager) {
            this.manager = manager;
        }

        public Object zza() {
            return manager;
        }
    }
}
