// Stand-in for ExoPlayer 2.16's ActionFileUpgradeUtil: legacy action files are not read; one
// that exists is deleted, as after an upgrade.
package offline;

import java.io.File;
import java.io.IOException;

public final class ActionFileUpgradeUtil {
    private ActionFileUpgradeUtil() {
    }

    public static void upgradeAndDelete(File actionFile, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) throws IOException {
        // downloadIndex and addNewDownloadsAsCompleted go unused, unlike ExoPlayer, which adds
        // each stored request to the index before deleting the file.
        if (actionFile.exists() && !actionFile.delete()) {
            throw new IOException("Could not delete " + actionFile);
        }
    }
}
