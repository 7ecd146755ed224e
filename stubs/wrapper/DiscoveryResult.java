package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in: Play services' IObjectWrapper as the cast discovery manager hands it out (the real interface from play-services-basement). */
public interface DiscoveryResult extends IObjectWrapper {
}
