package s7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's wrapper of the Play billing client, used to log in-app purchases
 * (analytics service), under its minified name: r holds the product ids of the purchases seen, s is
 * the companion (b_2). d(productIds, then) looks up the products' details and runs then; there is
 * no billing here, so no details are found.
 */
public final class i {
    public static final b_2 s = new b_2();

    public final Set<String> r = new HashSet<>();

    public void d(ArrayList<String> productIds, Runnable then) {
        then.run();
    }

    public static final class b_2 {

        private b_2() {
        }
    }
}
