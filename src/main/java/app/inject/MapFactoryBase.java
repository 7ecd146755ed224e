/*
 * Base for factories that build maps from per-key providers. A builder collects the providers in
 * insertion order, and the factory keeps a read-only view of that map.
 */
package app.inject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.util.AppUtils;

public abstract class MapFactoryBase<K, V, V2> implements TypedProvider<Map<K, V2>> {

  /**
   * Base builder that collects providers by key.
   */
  public abstract static class MapFactoryBuilder<K, V, V2> {
    /**
     * The 6 is only a sizing hint. The map grows past it as more providers are added.
     */
    public final LinkedHashMap<K, Provider<V>> providers = AppUtils.newLinkedHashMapWithExpectedSize(6);
  }

  public final Map<K, Provider<V>> providers;

  public MapFactoryBase(LinkedHashMap providers) {
    // This is a read-only view, not a copy. Iteration follows the insertion order of the map
    // passed in, and later changes to that map show through.
    this.providers = Collections.unmodifiableMap(providers);
  }

}
