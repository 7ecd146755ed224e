/*
 * Copies the string carried by an event to the system clipboard as plain text and arranges one
 * toast confirming the copy. The listener is registered before setPrimaryClip, so the clip change
 * caused by this copy is the one it sees.
 */
package app.ui.observers;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.ReferFriendFragment;

public final class CopyTextObserver implements Observer {
  public final ReferFriendFragment fragment;

  public CopyTextObserver(ReferFriendFragment referFriendFragment) {
    this.fragment = referFriendFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ReferFriendFragment referFriendFragment = this.fragment;
    String str = (String) ((Event) obj).getContentIfNotHandled();
    if (str != null) {
      ClipboardManager clipboardManager = (ClipboardManager) referFriendFragment.activity.getSystemService("clipboard");
      // Each copy registers a ClipboardCopyListener that shows its toast once for this clip
      // change and then unregisters itself.
      final ClipboardManager.OnPrimaryClipChangedListener copyListener = new ClipboardCopyListener(this);
      clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
          // Removing itself first stops later clip changes, from this app or any other, from
          // showing the toast again.
          clipboardManager.removePrimaryClipChangedListener(this);
          copyListener.onPrimaryClipChanged();
        }
      });
      // The "Copied Text" label only describes the clip. This change is what triggers the listener
      // registered above.
      clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", str));
    }
  }
}
