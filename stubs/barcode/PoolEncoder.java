package barcode;

/** Stand-in for ZXing's DataMatrix Encoder: encodes from the context's position on. */
public interface PoolEncoder {
    void encodeChars(EncoderContext context);
}
