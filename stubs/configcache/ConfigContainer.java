package configcache;

import org.json.JSONArray;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (remote config, not in the build): one set
 * of configs; experiments is the A/B testing experiments that came with it.
 */
public class ConfigContainer {
    public final JSONArray experiments;

    public ConfigContainer(JSONArray experiments) {
        this.experiments = experiments;
    }
}
