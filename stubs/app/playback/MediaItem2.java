package app.playback;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for ExoPlayer's MediaMetadata as restored from a Bundle (player, not in the build): the
 * same metadata as j9.c1_2, whose title, description, artwork, playable flag and extras it fills
 * from MediaItemBuilder's named fields.
 */
public class MediaItem2 extends j9.c1_2 implements BundleRestorable {

    public MediaItem2(MediaItemBuilder builder) {
        super(builder.named());
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    public static final class MediaItemBuilder extends j9.c1_2.a_2 {
        public CharSequence title;
        public CharSequence artist;
        public CharSequence albumTitle;
        public CharSequence albumArtist;
        public CharSequence displayTitle;
        public CharSequence subtitle;
        public CharSequence description;
        public Uri mediaUri;
        public MediaRating userRating;
        public MediaRating overallRating;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Uri artworkUri;
        public Integer trackNumber;
        public Integer totalTrackCount;
        public Integer folderType;
        public Boolean isPlayable;
        public Integer recordingYear;
        public Integer recordingMonth;
        public Integer recordingDay;
        public Integer releaseYear;
        public Integer releaseMonth;
        public Integer releaseDay;
        public CharSequence writer;
        public CharSequence composer;
        public CharSequence conductor;
        public Integer discNumber;
        public Integer totalDiscCount;
        public CharSequence genre;
        public CharSequence compilation;
        public Bundle extras;

        /**
         * Only the five fields below reach the metadata, so artist, album, ratings, artwork data,
         * dates and the rest set on this builder are dropped in this stub, whereas ExoPlayer's
         * MediaMetadata keeps every builder field.
         */
        MediaItemBuilder named() {
            a = title;
            g = description;
            m = artworkUri;
            q = isPlayable;
            E = extras;
            return this;
        }
    }
}
