package load;

/** Stand-in: Glide's Options under another renamed name (see options.TranscodeOptions). */
public class Options extends options.TranscodeOptions {
}
