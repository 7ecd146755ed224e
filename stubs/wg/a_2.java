package wg;

/** Stand-in for Firebase's DynamicLinkData (minified wg.a_2): b = the deep link url. */
public class a_2 {

    public final String b;

    public a_2(String deepLink) {
        this.b = deepLink;
    }
}
