package m8;

/**
 * Stand-in for the result of a successful Facebook login (LoginResult), under its minified name:
 * a is the access token it gave.
 */
public final class d0_2 {
    public final l7.a_2 a;

    public d0_2(l7.a_2 a) {
        this.a = a;
    }
}
