package layout;

/** Stand-in for Compose's LayoutOrientation. */
public enum Orientation {
    Horizontal, Vertical
}
