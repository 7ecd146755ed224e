package keys;

/** Stand-in for Bouncy Castle's X448PrivateKeyParameters: the 56 encoded bytes of the key. */
public class PrivateKeyData extends KeyParameters {
    public final byte[] encoded;

    public PrivateKeyData(byte[] encoded) {
        super(true);
        // An encoding of any length is taken here; Bouncy Castle's class fails on one shorter than
        // 56 bytes.
        this.encoded = encoded.clone();
    }
}
