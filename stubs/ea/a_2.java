// Stand-in for ExoPlayer 2.16's Metadata (minified name): timed metadata entries of a stream.
package ea;

import java.util.List;

public class a_2 {
    public final List<Object> entries;

    public a_2(List<Object> entries) {
        this.entries = entries;
    }
}
