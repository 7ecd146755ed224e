// Stand-in for the R8 supplier lambda that hands the builder its media source factory.
package app.playback;

public class v_2 {
    public final oa.m_2 factory;

    public v_2(oa.m_2 factory) {
        this.factory = factory;
    }

    public oa.m_2 a() {
        return factory;
    }
}
