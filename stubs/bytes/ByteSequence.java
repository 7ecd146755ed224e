package bytes;

/** Stand-in for protobuf's ByteString as its text escaper reads it: a size and the byte at an index. */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
