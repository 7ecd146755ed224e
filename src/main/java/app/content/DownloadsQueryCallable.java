/*
 * Turns the rows of the join query built in DownloadsDaoImpl.observe() into DownloadItem objects
 * and returns them as a list. Columns are found by the aliases from that query. Text columns keep
 * NULL as null, and the size, progress and status columns are read as numbers directly. The cursor
 * is closed on every exit, while the statement stays attached and reaches its d() method only on
 * finalization.
 */
package app.content;

import android.database.Cursor;

import download.DownloadItem;
import p4.v_2;
import r4.b_2;
import r4.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DownloadsQueryCallable implements Callable<List<DownloadItem>> {
  /**
   * Join statement run on every call(); it is not released by call().
   */
  public final v_2 statement;

  public final DownloadsDaoImpl owner;

  @Override
  public final void finalize() {
    // Runs only if the object is finalized, which Java does not guarantee.
    this.statement.d();
  }

  @Override
  public List<DownloadItem> call() throws Exception {
    // Opens the cursor inside a try/finally pairing, so the cursor is closed even if mapping a row
    // throws.
    final Cursor _cursor = c_2.a(owner.database, statement, false);
    try {
      // These names are the AS aliases in DownloadsDaoImpl's SQL, not table columns, so renaming
      // an alias there needs the same change here.
      final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
      final int _cursorIndexOfThumbnail = b_2.b(_cursor, "thumbnail");
      final int _cursorIndexOfAwsResourcePath = b_2.b(_cursor, "awsResourcePath");
      final int _cursorIndexOfEpisodeName = b_2.b(_cursor, "episodeName");
      final int _cursorIndexOfByteSize = b_2.b(_cursor, "byteSize");
      final int _cursorIndexOfBytesDownloaded = b_2.b(_cursor, "bytesDownloaded");
      final int _cursorIndexOfContentId = b_2.b(_cursor, "contentId");
      final int _cursorIndexOfStatus = b_2.b(_cursor, "status");
      final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
      final int _cursorIndexOfVideoId = b_2.b(_cursor, "videoId");
      // Presized to the row count; when no download has a matching content row, the list is empty.
      final List<DownloadItem> _result = new ArrayList<DownloadItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadItem _item;
        _item = new DownloadItem();
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursor.isNull(_cursorIndexOfAwsResourcePath)) {
          _item.awsResourcePath = null;
        } else {
          _item.awsResourcePath = _cursor.getString(_cursorIndexOfAwsResourcePath);
        }
        if (_cursor.isNull(_cursorIndexOfEpisodeName)) {
          _item.episodeName = null;
        } else {
          _item.episodeName = _cursor.getString(_cursorIndexOfEpisodeName);
        }
        // byteSize and bytesDownloaded are read with getLong, and status with getInt, with no null
        // check.
        _item.byteSize = _cursor.getLong(_cursorIndexOfByteSize);
        _item.bytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item.contentId = null;
        } else {
          _item.contentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.add(_item);
      }
      // The list is returned after the loop, and finally then closes the cursor; the items already
      // hold their own values.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public DownloadsQueryCallable(DownloadsDaoImpl owner, v_2 statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
