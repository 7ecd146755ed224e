package options;

/** Stand-in for Glide's Options as a transcoder receives them; the transcoders here read none. */
public class TranscodeOptions {
}
