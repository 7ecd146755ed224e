package app.codec;

import net.minidev.json.JSONStyle;

/** Stand-in: json-smart's JSONStyle under its renamed name (the real class, served). */
public class WriterContext extends JSONStyle {
    public WriterContext() {
    }

    public WriterContext(int flags) {
        super(flags);
    }
}
