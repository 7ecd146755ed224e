/*
 * Builds a query that pairs each downloads_new row with the content_table row whose _id equals its
 * contentid. It then passes that statement, both table names and a DownloadsQueryCallable to
 * database.e.b to obtain a w_2. The join leaves out downloads that have no matching content row.
 */
package app.content;

import p4.t_2;
import p4.v_2;
import p4.w_2;

public final class DownloadsDaoImpl implements ObservableSupplier {
  public final t_2 database;



  @Override
  public final w_2 observe() {
    // The AS aliases are the names DownloadsQueryCallable looks up.
    final String _sql = "SELECT content_table.title AS title, content_table.portraitPosterIdNormal AS thumbnail, content_table.awsStaticResourcePath AS awsResourcePath, downloads_new.title AS episodeName, downloads_new.content_length AS byteSize, downloads_new.bytes_downloaded AS bytesDownloaded, content_table._id AS contentId, downloads_new.state AS status,downloads_new.uri AS url,downloads_new.videoId AS videoId FROM content_table, downloads_new  WHERE content_table._id = downloads_new.contentid";
    final v_2 _statement = v_2.b(0, _sql);
    return database.e.b(new String[]{"content_table","downloads_new"}, false, new DownloadsQueryCallable(this, _statement));
  }

  public DownloadsDaoImpl(t_2 database) {
    this.database = database;
  }
}
