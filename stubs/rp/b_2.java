package rp;

/** Adapter: a minified name of RxJava's Disposable, taken by PlayerViewModel.disposeSafely. */
public interface b_2 extends io.reactivex.disposables.Disposable {
}
