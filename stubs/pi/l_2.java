package pi;

/** Stand-in for a Firebase Performance metric (a timestamped reading) under its minified name. */
public final class l_2 {
    public final long timestampMicros;
    public final long value;

    public l_2(long timestampMicros, long value) {
        this.timestampMicros = timestampMicros;
        this.value = value;
    }
}
