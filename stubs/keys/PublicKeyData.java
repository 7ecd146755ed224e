package keys;

/** Stand-in for Bouncy Castle's X448PublicKeyParameters: the 56 encoded bytes of the key. */
public class PublicKeyData extends KeyParameters {
    public final byte[] encoded;

    public PublicKeyData(byte[] encoded) {
        super(false);
        // An encoding of any length is taken here; Bouncy Castle's class fails on one shorter than
        // 56 bytes.
        this.encoded = encoded.clone();
    }
}
