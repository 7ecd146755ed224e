// Stand-in for ExoPlayer 2.16's Requirements (minified name): 1 network, 2 unmetered network.
package na;

public class a_2 {
    public final int requirements;

    public a_2(int requirements) {
        // Unlike ExoPlayer, which adds 1 whenever 2 is set, the flags are kept as given.
        this.requirements = requirements;
    }
}
