package tw;

/** Stand-in for a coroutine's inner continuation class (minified name): this$0 is the outer object it belongs to. */
public class j_2$a_2$a {
    public final Object this$0;

    public j_2$a_2$a(Object outer) {
        this.this$0 = outer;
    }
}
