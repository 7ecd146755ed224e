package app.imageload;

/** Stand-in for the image loader (Picasso, not in the build): Origin tells where an image came from. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public enum Origin {
        MEMORY,
        DISK,
        NETWORK
    }
}
