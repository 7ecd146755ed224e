package app.inject;

/**
 * A {@link TypedProvider} implementation that simply returns an instance passed to the factory as
 * dependency. Does not copy or make defensive copies.
 */
public final class InstanceFactory<T> implements TypedProvider<T>, to.a_2<T> {

  public final T instance;

  /**
   * The constructor skips the null check that createInstance applies, so an instance built here
   * directly may return null.
   */
  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a {@link InstanceFactory} that will return the given instance when invoked.
   *
   * @param instance must be non-null
   */
  public static InstanceFactory createInstance(Object instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceFactory<>(instance);
  }

  @Override
  public final T get() {
    return instance;
  }

}
