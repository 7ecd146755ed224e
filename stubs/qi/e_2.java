package qi;

/** Stand-in for a Firebase Performance gauge reading queued for upload, under its minified name. */
public final class e_2 {
    public final long timestampMicros;
    public final long value;

    public e_2(long timestampMicros, long value) {
        this.timestampMicros = timestampMicros;
        this.value = value;
    }
}
