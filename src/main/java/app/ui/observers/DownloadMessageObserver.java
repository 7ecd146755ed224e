/*
 * When an integer event arrives, reads that position in the download view model's current list.
 * Only if that item's status is 3 does it post message 7, carrying the item's videoId and
 * contentId, to the fragment's handler.
 */
package app.ui.observers;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.DownloadFragment;

import java.util.List;

import download.DownloadItem;
import app.util.event.Event;

public final class DownloadMessageObserver implements Observer {
    public final DownloadFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DownloadFragment downloadFragment = this.fragment;
        Integer num = (Integer) ((Event) obj).getContent();
        if (num != null) {
            List value = (List) downloadFragment.downloadViewModel.downloads.getValue();
            // A null or empty list drops the event before the lookup, so the handler gets nothing.
            if (value != null && value.size() > 0) {
                DownloadFragment downloadFragment2 = this.fragment;
                DownloadItem downloadItem = (DownloadItem) value.get(num.intValue());
                if (downloadItem.status == 3) {
                    String str = downloadItem.videoId;
                    String str2 = downloadItem.contentId;
                    downloadFragment2.getClass();
                    Message obtain = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", str);
                    bundle.putString("contentId", str2);
                    obtain.setData(bundle);
                    // The handler tells this request apart by what=7, and reads both ids from the
                    // bundle rather than from the list, which may change before the message is
                    // handled.
                    obtain.what = 7;
                    downloadFragment2.handler.sendMessage(obtain);
                }
            }
        }
    }

    public DownloadMessageObserver(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }
}
