/*
 * Publishes the fixed value "sample" to the profile view model on every completion, then
 * overwrites it with the resulting URI string only when task.r() returns true.
 */
package app.ui.observers;

import android.net.Uri;

public final class DynamicLinkCompleteListener implements td.d_2<vg.c_2> {
  public final ReferLinkObserver owner;

  public DynamicLinkCompleteListener(final ReferLinkObserver fragment) {
    owner = fragment;
  }

  @Override
  public void onComplete(final td.i<vg.c_2> task) {
    owner.fragment.profileViewModel.profileResultAlias.setValue("sample");
    if (task.r()) {
      final Uri uri = task.n().C0();
      owner.fragment.profileViewModel.profileResultAlias.setValue(uri.toString());
    }
  }
}
