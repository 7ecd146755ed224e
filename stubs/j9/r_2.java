// Stand-in for the R8 supplier lambda that hands the builder its track selector.
package j9;

public class r_2 {
    public final hb.c_2 selector;

    public r_2(hb.c_2 selector) {
        this.selector = selector;
    }

    public hb.c_2 a() {
        return selector;
    }
}
