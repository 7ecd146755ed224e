package app.theme;

import app.graphics.Scales;
import app.runtime.GroupComposer;

/** Stand-in for Compose Material's LocalContentColor: the content color, black by default. */
public final class ContentLocals {
    public static final GroupComposer.CompositionLocal color = new GroupComposer.CompositionLocal(new Scales(0xFF000000L << 32));

    private ContentLocals() {
    }
}
