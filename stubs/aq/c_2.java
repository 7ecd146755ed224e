package aq;

import app.observable.RequestObservable;
import app.tasks.create.TaskSource;

import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/** Adapter: the app's name for RxJava's FlowableCreate, of which only the emitter is used. */
public final class c_2 {
    private c_2() {
    }

    /** RxJava's FlowableEmitter under the minified name the request tasks are handed it by. */
    public interface b_2<T> extends RequestObservable.ResultEmitter<T> {
    }

    /**
     * The emitter a request task is handed, under every name the app gives it; each call goes to
     * the emitter RxJava made for the subscription.
     */
    public static final class EmitterAdapter<T> implements TaskSource.ResultEmitter<T> {
        private final FlowableEmitter<T> emitter;

        public EmitterAdapter(FlowableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable disposable) {
            emitter.setDisposable(disposable);
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        @Override
        public long requested() {
            return emitter.requested();
        }

        @Override
        public boolean isCancelled() {
            return emitter.isCancelled();
        }

        @Override
        public FlowableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
