// Stand-in for ExoPlayer 2.16's Format (minified name): what is known of one track.
package j9;

public class v0_2 {
    public final String id;
    public final String sampleMimeType;
    public final String label;
    public final int bitrate;
    public final int height;

    public v0_2(String id, String sampleMimeType, String label, int bitrate, int height) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.label = label;
        this.bitrate = bitrate;
        this.height = height;
    }
}
