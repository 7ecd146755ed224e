package function;

/** Stand-in for the array factory of kotlinx-coroutines' combine: a fresh array for the latest values. */
public interface Producer {
    Object[] create();
}
