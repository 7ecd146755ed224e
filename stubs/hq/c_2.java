package hq;

import io.reactivex.disposables.Disposable;

/** Adapter: RxJava's Disposable under its minified name, as pp.e_2.e(..) hands it back. */
public interface c_2 extends Disposable {
    static c_2 of(Disposable disposable) {
        return new c_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
