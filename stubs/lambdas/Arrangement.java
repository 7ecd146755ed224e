package lambdas;

/** Stand-in for Compose's Arrangement: the spacing between children. */
public interface Arrangement {
    float getSpacing();
}
