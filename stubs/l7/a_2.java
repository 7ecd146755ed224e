package l7;

/**
 * Stand-in for the Facebook SDK's access token, under its minified name. Nobody is signed in to
 * Facebook here: the current token (c_2.b()) is null unless a test sets one.
 */
public final class a_2 {
    public static volatile a_2 current;

    public final String token;

    public a_2(String token) {
        this.token = token;
    }

    public static final class c_2 {

        private c_2() {
        }

        public static a_2 b() {
            return current;
        }
    }
}
