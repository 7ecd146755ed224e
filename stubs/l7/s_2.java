package l7;

/**
 * Stand-in for the Facebook SDK's exception (FacebookException), under its minified name.
 */
public class s_2 extends RuntimeException {

    public s_2(String message) {
        super(message);
    }
}
