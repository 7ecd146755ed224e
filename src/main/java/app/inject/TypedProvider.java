package app.inject;

/**
 * Adds nothing beyond oq.a_2. The factories here implement it.
 */
public interface TypedProvider<T> extends oq.a_2<T> {

}
