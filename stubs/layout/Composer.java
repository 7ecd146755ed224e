package layout;

/** Stand-in for Compose's cross-axis alignment of a row or column. */
public interface Composer {
}
