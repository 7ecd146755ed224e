package app.inject;

import javax.inject.Provider;

/**
 * A provider that forwards to a delegate and fails if the delegate has not been set.
 */
public final class DelegatingProvider<T> implements TypedProvider<T> {

  public Provider<T> delegate;

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Provider<T> current = delegate;
    // A null delegate makes get throw IllegalStateException with no message.
    if (current == null) {
      throw new IllegalStateException();
    }
    return (T) current.get();
  }


}
