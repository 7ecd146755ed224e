package y5;

/** Stand-in for Play Billing's BillingResult (minified): a is the response code, b the debug message. */
public final class e_2 {
    public int a;
    public String b;

    public e_2() {
    }

    public e_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
