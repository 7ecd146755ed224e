package app.theme;

import app.runtime.GroupComposer;

/** Stand-in for Compose Material's LocalColors: the theme's colors, light by default. */
public final class ThemeLocals {
    public static final GroupComposer.CompositionLocal colors = new GroupComposer.CompositionLocal(new ThemeColors(true));

    private ThemeLocals() {
    }
}
