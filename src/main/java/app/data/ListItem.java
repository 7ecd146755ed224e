/*
 * Two public mutable fields with no checks; either may be left null by whoever fills the item.
 */
package app.data;

import app.model.DownloadEntity;
import app.model.EpisodesEntity;

/** An episode of a title with its download, if it has one. */
public class ListItem {
    public EpisodesEntity episode;
    public DownloadEntity download;
}
