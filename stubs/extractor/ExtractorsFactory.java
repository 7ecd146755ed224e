package extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's ExtractorsFactory: createExtractors gives the extractors to try on a
 * stream, getExtractors those for one uri and its response headers.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors();

    Extractor[] getExtractors(Uri uri, Map responseHeaders);
}
