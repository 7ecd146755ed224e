package pk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jobs.JobTags;

/**
 * Stand-in for the ids of the Kochava tracker SDK's jobs (attribution service), under its minified
 * name; a lists them all.
 */
public final class g_2 {
    public static final String w = JobTags.INIT;
    public static final String x = JobTags.INSTALL;
    public static final String f = "JobPayloadQueueUpdates";
    public static final List<String> a = Collections.unmodifiableList(Arrays.asList(w, x, f));

    private g_2() {
    }
}
