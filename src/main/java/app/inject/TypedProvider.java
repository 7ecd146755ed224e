package app.inject;

import javax.inject.Provider;

/**
 * Adds nothing beyond javax.inject.Provider. The factories here implement it.
 */
public interface TypedProvider<T> extends Provider<T> {

}
