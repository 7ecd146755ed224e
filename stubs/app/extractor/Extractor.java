package app.extractor;

/** Stand-in for ExoPlayer's Extractor: the container format it reads. */
public interface Extractor {
    String getFormat();
}
