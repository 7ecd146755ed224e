package oh;

/**
 * Stand-in for Firebase In-App Messaging's message storage under its minified name: a is the
 * message last written (none at first); nothing goes to disk here.
 */
public final class h0_2 {
    public Object a;
}
