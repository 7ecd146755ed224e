package transcode;

import options.TranscodeOptions;
import resource.Resource;

/** Stand-in for Glide's ResourceTranscoder: turns a resource into one of another type. */
public interface ResourceConverter {
    Resource wrap(Resource resource, TranscodeOptions options);
}
