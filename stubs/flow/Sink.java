package flow;

/** Stand-in for kotlinx-coroutines' FlowCollector: takes each emitted value. */
public interface Sink {
    void emit(Object value);
}
