/*
 * Holds an access token and an application id as one value that is used as a map key for events.
 * An empty token is stored as null, so pairs built with "" and with null compare and hash the
 * same. Serialization goes through the nested proxy. writeReplace writes the proxy in place of the
 * pair, and the proxy's readResolve rebuilds the pair through the normal constructor, so the token
 * normalization runs again on read.
 */
package app.events2;

import app.tasks.Utility;
import checks.Checks;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class AccessTokenAppIdPair implements Serializable {
    private static final long serialVersionUID = 1;
    public final String accessToken;
    public final String applicationId;

    public AccessTokenAppIdPair(String accessToken, String applicationId) {
        Checks.checkParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        // Turns an empty token into null, so equals and hashCode treat a missing token and an
        // empty one the same way.
        this.accessToken = Utility.isNullOrEmpty(accessToken) ? null : accessToken;
    }

    @Override
    public final int hashCode() {
        String str = this.accessToken;
        // XORs the two hashes, and a null token adds 0. For example, a pair with a null token and
        // id "a" hashes to "a".hashCode(), the same as any equal pair.
        return (str == null ? 0 : str.hashCode()) ^ this.applicationId.hashCode();
    }

    @Override
    public final boolean equals(Object jsonObject) {
        if (!(jsonObject instanceof AccessTokenAppIdPair)) {
            return false;
        }
        Utility unused = Utility.INSTANCE;
        AccessTokenAppIdPair admAccessTokenIdPair = (AccessTokenAppIdPair) jsonObject;
        return Utility.areObjectsEqual(admAccessTokenIdPair.accessToken, this.accessToken) && Utility.areObjectsEqual(admAccessTokenIdPair.applicationId, this.applicationId);
    }

    /**
     * Serialization writes an AccessTokenAppIdProxy instead of this object, so the stream depends
     * on the proxy's fields and serialVersionUID.
     */
    private final Object writeReplace() throws ObjectStreamException {
        return new AccessTokenAppIdProxy(this.accessToken, this.applicationId);
    }

    public static final class AccessTokenAppIdProxy implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;
        public final String accessToken;
        public final String applicationId;

        public AccessTokenAppIdProxy(String accessToken, String appId) {
            Checks.checkParameter(appId, "appId");
            this.accessToken = accessToken;
            this.applicationId = appId;
        }

        /**
         * Goes back through the pair constructor, so a deserialized pair again has its token
         * normalized and its id checked.
         */
        private final Object readResolve() throws ObjectStreamException {
            return new AccessTokenAppIdPair(this.accessToken, this.applicationId);
        }
    }
}
