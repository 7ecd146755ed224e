package y5;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingFlowParams (minified): a personalized-offer flag, b the
 * obfuscated account id, c the obfuscated profile id, d the subscription update, e the product
 * details, f the SKUs, g the vr flag.
 */
public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public List e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** A product-details entry (none are built here). */
    public static final class a_2 {
    }

    /** The subscription update: a the old purchase token, b the proration mode. */
    public static final class b_2 {
        public String a;
        public int b;
    }
}
