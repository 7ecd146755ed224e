package app.observable;

/** Adapter: holder of the name the request classes give RxJava's FlowableEmitter. */
public interface RequestObservable {
    interface ResultEmitter<T> extends pp.f_2<T>, app.task.CompletionHandler<T> {
    }
}
