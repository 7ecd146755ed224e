package container;

/** Stand-in for ExoPlayer's container-format extractor: no media is read by these stand-ins. */
public final class ContainerExtractor implements extractor.Extractor {
}
