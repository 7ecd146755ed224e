package app.tasks.create;

/** Adapter: holder of another name some request classes give RxJava's FlowableEmitter. */
public class TaskSource {
    public interface ResultEmitter<T> extends aq.c_2.b_2<T> {
    }
}
