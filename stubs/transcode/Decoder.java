package transcode;

import engine.Resource;
import load.Options;

/** Stand-in for Glide's ResourceTranscoder as the GIF-to-bytes transcoder implements it. */
public interface Decoder {
    Resource transform(Resource resource, Options options);
}
