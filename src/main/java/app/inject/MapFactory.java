package app.inject;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.util.AppUtils;

/** A {@link Map}-returning implementation of {@link TypedProvider}. */
public final class MapFactory<K, V> extends MapFactoryBase<K, V, V> {
  public static final int DEFAULT_CAPACITY;

  static {
    DEFAULT_CAPACITY = 0;
    InstanceFactory.createInstance(Collections.emptyMap());
  }

  @Override
  public final Map<K, V> get() {
    // Each call runs every provider again and builds a fresh, unmodifiable map in key insertion
    // order.
    Map<K, V> result = AppUtils.newLinkedHashMapWithExpectedSize(super.providers.size());
    for (Map.Entry<K, Provider<V>> entry : super.providers.entrySet()) {
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }

  /** Returns a new {@link MapFactory} that stores the given {@code providers} in a new map. */
  public MapFactory(LinkedHashMap providers) {
    super(providers);
  }

  /**
   * Builder that collects providers keyed by class.
   */
  public static final class Builder<K, V> extends MapFactoryBuilder<K, V, V> {

    /**
     * Adds the provider for the given key; a null provider is rejected.
     */
    public final void put(Class key, Provider providerOfValue) {
      AbstractMap map = super.providers;
      // A duplicate key replaces the earlier provider but keeps that key's original position in
      // the map.
      if (providerOfValue == null) {
        throw new NullPointerException("provider");
      }
      map.put(key, providerOfValue);
    }
  }
}
