package app.inject;

/**
 * A provider that forwards to a delegate and fails if the delegate has not been set.
 */
public final class DelegatingProvider<T> implements TypedProvider<T> {

  public oq.a_2<T> delegate;

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    oq.a_2<T> current = delegate;
    // A null delegate makes get throw IllegalStateException with no message.
    if (current == null) {
      throw new IllegalStateException();
    }
    return (T) current.get();
  }


}
