package common;

/** Stand-in for an interface of a shrinker-merged class: an empty result. */
public interface ResultWrapper {
    Object createEmptyResult();
}
