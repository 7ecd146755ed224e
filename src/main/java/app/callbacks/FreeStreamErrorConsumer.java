/*
 * Handles the error path of a stream by writing one error log line that names the kind and carries
 * the throwable.
 */
package app.callbacks;

import android.util.Log;

import app.viewmodel.PlayerViewModel;

import io.reactivex.functions.Consumer;

/**
 * A failed read of a stored setting on the settings screen (kind 6: the video quality and the
 * upgradable flag): logged, and the row keeps what it shows.
 */
public final class FreeStreamErrorConsumer implements Consumer<Throwable> {
    public final PlayerViewModel viewModel;
    public final int kind;

    public FreeStreamErrorConsumer(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // Example: kind 6 logs "settings read 6 failed" at error level under the
        // "SettingsFragment" tag, with the stack trace of the throwable.
        Log.e("SettingsFragment", "settings read " + kind + " failed", error);
    }
}
