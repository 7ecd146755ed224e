package app.model;

/** Stand-in for the supplier interface of a shrinker-merged class: gives its value. */
public interface ValueSource {
    Object value();
}
