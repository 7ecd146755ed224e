package api;

import android.content.Context;
import android.os.Looper;

/** Stand-in for Play services' Api: its client, client builder, client key and option types. */
public final class ServiceApi {
    private ServiceApi() {
    }

    public interface Client {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, config.ClientSettings settings, Object options, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.ConnectionFailedListener failedListener);
    }

    /** Each key is its own identity. */
    public static final class ClientKey<T> {
    }

    public interface Options {
        final class NoOptions implements Options {
            private NoOptions() {
            }
        }
    }
}
