/*
 * Shows a short "Copy to Clip board" toast on the referral fragment's activity when the primary
 * clip changes. CopyTextObserver creates one of these for each copy and forwards a single clip
 * change to it.
 */
package app.ui.observers;

import android.content.ClipboardManager;
import android.widget.Toast;

import com.bellarix.video.ui.fragment.ReferFriendFragment;

public final class ClipboardCopyListener implements ClipboardManager.OnPrimaryClipChangedListener {
  public final CopyTextObserver copyTextObserver;

  public ClipboardCopyListener(CopyTextObserver copyTextObserver) {
    this.copyTextObserver = copyTextObserver;
  }

  @Override
  public final void onPrimaryClipChanged() {
    CopyTextObserver copyTextObserver = this.copyTextObserver;
    ReferFriendFragment referFriendFragment = copyTextObserver.fragment;
    Toast.makeText(referFriendFragment.activity, "Copy to Clip board", Toast.LENGTH_SHORT).show();
  }
}
