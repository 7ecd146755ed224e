package rr;

/** Stand-in for kotlinx-coroutines' Symbol (minified name): a named marker object. */
public final class q_2 {
    public final String symbol;

    public q_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
