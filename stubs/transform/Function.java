package transform;

/** Stand-in for an interface of a shrinker-merged class: maps a value. */
public interface Function {
    Object apply(Object input);
}
