// Stand-in for ExoPlayer 2.16's DataSource: opens a uri for reading.
package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    /**
     * ExoPlayer's open takes a DataSpec and returns the length; this one takes a uri and returns a
     * stream.
     */
    InputStream open(Uri uri) throws IOException;

    /** The length of the opened resource, or -1 when unknown. */
    long getLength();

    interface Factory extends ib.j_2.a_2, ib.s_2.a_2 {
    }
}
