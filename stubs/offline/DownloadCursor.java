// Stand-in for ExoPlayer 2.16's DownloadCursor.
package offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    int getCount();

    boolean moveToNext();

    Download getDownload();

    @Override
    void close();
}
