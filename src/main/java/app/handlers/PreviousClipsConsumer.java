/*
 * Rx consumer that forwards each Boolean it receives to the view model's isReady. The kind passed
 * in is stored but does not change what is posted.
 */
package app.handlers;

import app.viewmodel.PlayerViewModel;

import io.reactivex.functions.Consumer;

/**
 * The stored upgradable flag on the settings screen (kind 7), posted to isReady.
 */
public final class PreviousClipsConsumer implements Consumer<Boolean> {
    public final PlayerViewModel viewModel;
    public final int kind;

    public PreviousClipsConsumer(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean upgradable) {
        // postValue may be called off the main thread, and observers get the value on the main
        // thread; a null Boolean is posted as is.
        viewModel.isReady.postValue(upgradable);
    }
}
