package app.inject;

import java.util.Objects;

import javax.inject.Provider;

/** A thread-safe {@link Provider} implementation that memoizes the result of another {@link Provider}. */
public final class DoubleCheckProvider<T> implements Provider<T>, to.a_2<T> {
  /**
   * A private sentinel that no provider can return, so even a null result is cached.
   */
  public static final Object UNINITIALIZED = new Object();

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public static <P extends Provider<T>, T> to.a_2<T> asLazy(P provider) {
    // A provider that is already a to.a_2 is returned unwrapped.
    if (provider instanceof to.a_2) {
      return (to.a_2<T>) provider;
    }
    return new DoubleCheckProvider<>(Objects.requireNonNull(provider));
  }

  @SuppressWarnings("unchecked")
  public static Provider wrapProvider(TypedProvider provider) {
    Objects.requireNonNull(provider);
    // An existing DoubleCheckProvider is returned as is, so it never gains a second lock layer.
    return (((Object) provider) instanceof DoubleCheckProvider) ? provider : new DoubleCheckProvider<>(provider);
  }

  public volatile Provider<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public final T get() {
    // The first read takes no lock. Both fields are volatile, so a published instance is seen
    // fully built.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // Synchronized is reentrant. If provider.get() re-entered get and stored a result, the
          // outer call must return that same object.
          checkResultsMatch(instance, result);
          instance = result;
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static void checkResultsMatch(final Object instance, final Object newInstance) {
    if (instance != UNINITIALIZED && instance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + instance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
  }
}
