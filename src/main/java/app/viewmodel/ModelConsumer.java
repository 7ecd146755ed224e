/*
 * Routes a value emitted by a stream into one of several view models, chosen by the kind given at
 * construction. The model must be the class that kind expects, or the cast throws
 * ClassCastException. Kind 0 passes a query to ContentViewModel.searchField and reloads items, and
 * 1 hands a non-null label to ProfileViewModel.menuLabel and starts an upgradability check. Kind 2
 * posts a PIN validity flag, 3 applies a chosen video quality, and any other kind stores a
 * DownloadViewModel URL and reloads downloads.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.bellarix.video.R;

import handlers.FailureDispatcher;
import observers.SuccessDispatcher;

public final class ModelConsumer implements io.reactivex.functions.Consumer {

  public final int kind;
  public final ViewModel model;

  public ModelConsumer(ViewModel model, int i) {
    this.kind = i;
    this.model = model;
  }

  @Override public final void accept(Object o) {
    switch (kind) {
      // Because this is the default branch, every kind except 0 to 3, including negative ones,
      // lands here.
      default:
      {
        DownloadViewModel t = (DownloadViewModel) model;
        t.downloadUrl = (String) o;
        t.dispose(t.notificationSubscription);
        t.loadDownloads();
        break;
      }
      case 3: {
        QualityDialogViewModel t = (QualityDialogViewModel) model;
        String quality = (String) o;

        // Any earlier quality subscription that is still active is passed to cancel before the new
        // choice is stored.
        if (t.disposable != null) {
          boolean disposed = t.disposable.isDisposed();
          if (!disposed) {
            hq.c_2 subscription = t.disposable;
            iq.g_2.cancel(subscription);
          }
        }

        t.selectedQuality = quality;
        // Unknown qualities select HD.
        switch (quality) {
          case "FHD": {
            t.selectedIndex.e(R.id.fhd_checked);
            break;
          }
          case "SD": {
            t.selectedIndex.e(R.id.sd_checked);
            break;
          }
          case "HD":
          default: {
            t.selectedIndex.e(R.id.hd_checked);
            break;
          }
        }
        break;
      }
      case 2: {
        PinViewModel t = (PinViewModel) model;
        Boolean valid = (Boolean) o;
        t.pinValid.postValue(valid);
        break;
      }
      case 1: {
        ProfileViewModel t = (ProfileViewModel) model;
        String l = (String) o;
        if (l != null) {
          t.menuLabel.e(l);
        }

        // The new upgradability subscription is stored first, and then the separate
        // pendingDisposable is passed to dispose.
        t.productSubscription =
          t.repository.observeIsUpgradable().e(
              new SuccessDispatcher(t, 4),
              new FailureDispatcher(t, 5));

        t.dispose(t.pendingDisposable);
        break;
      }
      case 0: {
        ContentViewModel t = (ContentViewModel) model;
        String query = (String) o;
        t.searchField.e(query);
        t.dispose(t.searchDisposable);
        t.loadItems();
        break;
      }

    }
  }
}
