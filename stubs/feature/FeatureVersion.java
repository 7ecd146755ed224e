package feature;

import com.google.android.gms.common.Feature;

/** Stand-in: Play services' Feature (name and version) under its renamed name; the real class from play-services-basement. */
public class FeatureVersion extends Feature {
    public FeatureVersion(String name, long version) {
        super(name, version);
    }
}
