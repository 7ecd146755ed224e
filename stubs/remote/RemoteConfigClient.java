package remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import configcache.ConfigCache;
import experiments.ExperimentsClient;

/**
 * Stand-in for FirebaseRemoteConfig (remote config, not in the build): the cache of the fetched
 * configs, cleared once they are activated, and the A/B testing client the experiments of an
 * activated config go to.
 */
public class RemoteConfigClient {
    public final ConfigCache fetchedCache;
    public final ExperimentsClient experimentsClient;

    public RemoteConfigClient(ConfigCache fetchedCache, ExperimentsClient experimentsClient) {
        this.fetchedCache = fetchedCache;
        this.experimentsClient = experimentsClient;
    }

    /** Turns each JSON object of the array into a map of its fields, as strings. */
    public static ArrayList<Map<String, String>> toExperimentList(JSONArray experiments) throws JSONException {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int index = 0; index < experiments.length(); index++) {
            JSONObject experiment = experiments.getJSONObject(index);
            Map<String, String> fields = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fields.put(key, experiment.getString(key));
            }
            list.add(fields);
        }
        return list;
    }
}
