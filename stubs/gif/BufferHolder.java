package gif;

import com.bumptech.glide.gifdecoder.GifDecoder;

/** Stand-in for Glide's GifDrawable as its transcoder reads it: state.loader.decoder, the GIF decoder (the real one, served). */
public class BufferHolder {
    public final State state;

    public BufferHolder(GifDecoder decoder) {
        this.state = new State(new Loader(decoder));
    }

    public static final class State {
        public final Loader loader;

        State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public final GifDecoder decoder;

        Loader(GifDecoder decoder) {
            this.decoder = decoder;
        }
    }
}
