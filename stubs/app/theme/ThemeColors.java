package app.theme;

/** Stand-in for Compose Material's Colors: whether the theme is light. */
public class ThemeColors {
    /**
     * Compose Material's Colors also holds the palette colors; this keeps only the light flag.
     */
    private final boolean light;

    public ThemeColors(boolean light) {
        this.light = light;
    }

    public boolean isLight() {
        return light;
    }
}
