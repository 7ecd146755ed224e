package app.cloud;

/** Stand-in for the Facebook SDK's conversions-API settings fetcher: its log tag. */
public final class SettingsFetcher {
    public static final Object TAG = "CAPITransformerWebRequests";

    private SettingsFetcher() {
    }
}
