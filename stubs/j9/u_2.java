// Stand-in for the R8 supplier lambda that hands the builder its renderers factory.
package j9;

public class u_2 {
    public final n_2 factory;

    public u_2(n_2 factory) {
        this.factory = factory;
    }

    public n_2 a() {
        return factory;
    }
}
