package extractor;

/** Stand-in for ExoPlayer's Extractor: reads one container format into tracks (no member is called here). */
public interface Extractor {
}
