// Stand-in for the Cast SDK's CastOptions.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public class CastOptions {
    public final CastMediaOptions castMediaOptions;

    CastOptions(CastMediaOptions castMediaOptions) {
        this.castMediaOptions = castMediaOptions;
    }

    public static final class Builder {
        private CastMediaOptions castMediaOptions;

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        /**
         * Keeps only media options; the SDK's adds the receiver app id.
         */
        public CastOptions build() {
            return new CastOptions(castMediaOptions);
        }
    }
}
