package service;

/** Stand-in for an interface of a shrinker-merged class: maps a value. */
public interface ServiceListener {
    Object apply(Object value);
}
