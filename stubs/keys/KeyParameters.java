package keys;

/** Stand-in for Bouncy Castle's AsymmetricKeyParameter: whether the key is private. */
public abstract class KeyParameters {
    public final boolean privateKey;

    protected KeyParameters(boolean privateKey) {
        this.privateKey = privateKey;
    }
}
