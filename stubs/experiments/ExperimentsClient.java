package experiments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase A/B Testing (FirebaseABTesting; an analytics service, not in the build):
 * keeps the experiments last set, one map of experiment fields each, in memory; nothing is
 * reported anywhere.
 */
public class ExperimentsClient {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    /** Replaces every experiment held with the ones given. */
    public synchronized void replaceAll(List<Map<String, String>> replacements) throws ExperimentException {
        // Never throws, unlike FirebaseABTesting, which throws AbtException when Analytics is
        // absent.
        experiments.clear();
        experiments.addAll(replacements);
    }
}
