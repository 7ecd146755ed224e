// Stand-in for ExoPlayer 2.16's DefaultTrackSelector (minified name): holds the parameters and the
// track mapping the player last made.
package hb;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class c_2 {
    public final Context context;
    public c_3 b;
    /** The mapping of the current item's tracks, null until the player has prepared one. */
    public volatile f_2.a_2 c;

    public c_2(Context context) {
        this.context = context;
        this.b = new d_2(context).g();
    }

    /**
     * This only stores the parameters. ExoPlayer's DefaultTrackSelector also invalidates the
     * current selection when the parameters change, so the player selects tracks again.
     */
    public void setParameters(c_3 parameters) {
        this.b = parameters;
    }

    /** Parameters: the chosen video track (-1 for automatic), the forced highest bitrate and the disabled track types. */
    public static class c_3 extends j_2 {
        public static final Creator j2 = new Creator();

        public final int selectedVideoTrack;
        public final boolean v;
        public final Set<Integer> disabledTrackTypes;

        public c_3(d_2 builder) {
            this.selectedVideoTrack = builder.selectedVideoTrack;
            this.v = builder.v;
            this.disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("selectedVideoTrack", selectedVideoTrack);
            bundle.putBoolean("forceHighestSupportedBitrate", v);
            bundle.putIntegerArrayList("disabledTrackTypes", new ArrayList<>(disabledTrackTypes));
            return bundle;
        }

        /** Bundleable.Creator: d(bundle) rebuilds the parameters that toBundle wrote. */
        public static final class Creator {
            public c_3 d(Bundle bundle) {
                d_2 builder = new d_2((Context) null);
                if (bundle != null) {
                    builder.selectedVideoTrack = bundle.getInt("selectedVideoTrack", -1);
                    builder.v = bundle.getBoolean("forceHighestSupportedBitrate");
                    ArrayList<Integer> disabled = bundle.getIntegerArrayList("disabledTrackTypes");
                    if (disabled != null) {
                        builder.disabledTrackTypes.addAll(disabled);
                    }
                }
                return builder.g();
            }
        }
    }

    /** ParametersBuilder. */
    public static class d_2 {
        public int selectedVideoTrack = -1;
        public boolean v;
        public final Set<Integer> disabledTrackTypes = new HashSet<>();

        public d_2(Context context) {
        }

        public d_2(c_3 parameters) {
            selectedVideoTrack = parameters.selectedVideoTrack;
            v = parameters.v;
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
        }

        public c_3 g() {
            return new c_3(this);
        }
    }
}
