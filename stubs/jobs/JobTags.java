package jobs;

/**
 * Stand-in for the ids of the Kochava tracker SDK's jobs (attribution service), which jobs also
 * name as the jobs they wait for.
 */
public final class JobTags {
    public static final String INIT = "JobInit";
    public static final String INSTALL = "JobInstall";
    public static final String CACHE_REMOVE = "JobCacheRemove";
    public static final String DEEPLINK = "JobDeeplink";

    private JobTags() {
    }
}
