package segments;

/** Stand-in for Okio's SegmentedByteString as its segment search reads it: the segments and their directory of end offsets. */
public class SegmentTable {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentTable(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
