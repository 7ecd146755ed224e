/*
 * Keeps a DiscoveryManager in a final field, and one static logger tagged "DiscoveryManager" is
 * shared by every instance.
 */
package app.cast.framework;

import cast.internal.CastLogger;

public final class DiscoveryHolder {
    public static final CastLogger logger = new CastLogger("DiscoveryManager");
    public final DiscoveryManager discoveryManager;

    public DiscoveryHolder(DiscoveryManager discoveryManager) {
        this.discoveryManager = discoveryManager;
    }
}
