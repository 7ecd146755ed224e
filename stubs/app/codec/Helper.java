package app.codec;

/** Stand-in for the helper object a shrinker-merged singleton (CryptoUtils.getInstance) creates beside itself; it holds nothing. */
public class Helper {
}
