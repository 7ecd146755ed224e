package flow;

/** Stand-in for kotlinx-coroutines' Flow as a synchronous stream: hands each of its values to a sink. */
public interface Stream {
    void collect(Sink sink);
}
