package layout;

/** Stand-in for Compose's SizeMode on the cross axis. */
public enum CrossAxisSize {
    Wrap, Expand
}
