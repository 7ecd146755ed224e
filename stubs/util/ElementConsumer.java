package util;

/** Stand-in for merged library code's per-element action (ListenerSet.Event): run on each element of a set. */
public interface ElementConsumer {
    void accept(Object element);
}
