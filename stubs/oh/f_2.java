package oh;

/**
 * Stand-in for Firebase In-App Messaging's campaign cache under its minified name: a is the
 * storage the fetched campaigns are kept in, b the fetched campaigns held in memory (none at
 * first).
 */
public final class f_2 {
    public final h0_2 a;
    public bj.e_2 b;

    public f_2(h0_2 storage) {
        this.a = storage;
    }
}
