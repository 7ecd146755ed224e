// Stand-in: DeviceInfo under the name the player code uses; j9.o_2 holds the values.
package app.playback;

public class o_2 extends j9.o_2 {
    public o_2(int playbackType, int minVolume, int maxVolume) {
        super(playbackType, minVolume, maxVolume);
    }
}
