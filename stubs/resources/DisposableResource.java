package resources;

/** Adapter: a renamed RxJava Disposable, taken by the view models' cancelTask. */
public interface DisposableResource extends io.reactivex.disposables.Disposable {
}
