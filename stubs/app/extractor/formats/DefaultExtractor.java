package app.extractor.formats;

import app.extractor.Extractor;

/** Stand-in for an ExoPlayer extractor with its flags (no media is read here: there is no decoder). */
public class DefaultExtractor implements Extractor {
    public final int flags;

    public DefaultExtractor(int flags) {
        this.flags = flags;
    }

    @Override
    public String getFormat() {
        return "default";
    }
}
