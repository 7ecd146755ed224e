package app.ui.observers;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.ReferFriendFragment;

/**
 * Copies each new text event to the clipboard.
 */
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
      clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", str));
      // Each copy registers another ClipboardCopyListener. Every registered listener shows its
      // toast on each later clip change.
      clipboardManager.addPrimaryClipChangedListener(new ClipboardCopyListener(this));
    }
  }
}
