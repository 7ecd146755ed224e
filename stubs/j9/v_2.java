// Stand-in: the media source factory supplier under its other minified name; see app.playback.v_2.
package j9;

public class v_2 extends app.playback.v_2 {
    public v_2(oa.m_2 factory) {
        super(factory);
    }
}
