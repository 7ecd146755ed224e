// Stand-in for ExoPlayer 2.16's Metadata under its readable name.
package app.metadata;

public final class Metadata {
    public final Object[] entries;

    public Metadata(Object... entries) {
        this.entries = entries;
    }
}
