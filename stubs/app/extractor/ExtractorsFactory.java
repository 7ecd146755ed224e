package app.extractor;

import android.net.Uri;

import java.util.Map;

/** Stand-in for ExoPlayer's ExtractorsFactory: the extractors to try on a source. */
public interface ExtractorsFactory {
    Extractor[] createHandlers();

    Extractor[] createHandlers(Uri uri, Map<?, ?> responseHeaders);
}
