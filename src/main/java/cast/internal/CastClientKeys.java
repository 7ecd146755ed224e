/*
 * Holds the shared ClientKey instances that name the cast-related clients; since each key is a
 * separate object, one key is told apart from another by identity. The static block runs once,
 * when the class is loaded.
 */
package cast.internal;

import com.google.android.gms.internal.cast.zzbz;
import com.google.android.gms.internal.cast.zzcb;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public final class CastClientKeys {
    public static final api.ServiceApi.ClientKey<CastOptions> castClientKey = new api.ServiceApi.ClientKey<>();
    public static final api.ServiceApi.ClientKey<ConnectionOptions> connectionKey = new api.ServiceApi.ClientKey<>();
    public static final api.ServiceApi.ClientKey<zzcb> castAuthKey = new api.ServiceApi.ClientKey<>();
    public static final api.ServiceApi.ClientKey<zzbz> castRemoteKey = new api.ServiceApi.ClientKey<>();

    static {
        new api.ServiceApi.ClientKey<>();
        new api.ServiceApi.ClientKey<>();
        // If UTF-8 is unavailable, either exception is caught and ignored, so class initialization
        // still completes.
        try {
            Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException | UnsupportedCharsetException unused) {
        }
        "urn:x-cast:".concat("com.google.cast.multizone");
    }
}
