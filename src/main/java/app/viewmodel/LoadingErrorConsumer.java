/*
 * Handles a stream error for an AccountViewModel request by clearing the loading flag, posting the
 * error and releasing the request's disposable.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingErrorConsumer implements Consumer {
    public final AccountViewModel viewModel;

    public LoadingErrorConsumer(AccountViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void accept( Object obj ) throws Exception {
        Throwable it = ( Throwable ) obj;
        MutableLiveData loading = this.viewModel.loadingLive;
        // setValue must run on the main thread, so this consumer has to be called there.
        loading.setValue( Boolean.FALSE );
        this.viewModel.postError( it );
        Disposable disposed = this.viewModel.disposable;
        // Only a disposable that is non-null and not yet disposed is passed on.
        if ( disposed != null && !disposed.isDisposed() ) {
            Disposable disposable = this.viewModel.disposable;
            iq.g_2.cancel( disposable );
        }
    }
}
