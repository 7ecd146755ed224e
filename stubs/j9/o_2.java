// Stand-in for ExoPlayer 2.16's DeviceInfo (minified name).
package j9;

public class o_2 {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public o_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
