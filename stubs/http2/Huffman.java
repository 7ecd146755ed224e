package http2;

import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for OkHttp's HPACK Huffman decoding tree (RFC 7541 appendix B). The code of each byte
 * comes from OkHttp's own Huffman (served): eight copies of a byte encode to exactly as many bytes
 * as its code has bits, and start with its code.
 */
public final class Huffman {
    public static final Huffman INSTANCE = new Huffman();

    /** An inner node has 256 children; a leaf has a symbol and the bits of its code in its last byte. */
    public static final class Node {
        public final Node[] children;
        public final int symbol;
        public final int bitLength;

        Node() {
            this.children = new Node[256];
            this.symbol = 0;
            this.bitLength = 0;
        }

        Node(int symbol, int codeBitCount) {
            this.children = null;
            this.symbol = symbol;
            int lastBits = codeBitCount & 0x07;
            this.bitLength = lastBits == 0 ? 8 : lastBits;
        }
    }

    public final Node root = new Node();

    private Huffman() {
        for (int symbol = 0; symbol < 256; symbol++) {
            byte[] eight = new byte[8];
            java.util.Arrays.fill(eight, (byte) symbol);
            ByteString copies = ByteString.of(eight);
            int codeBitCount = okhttp3.internal.http2.Huffman.INSTANCE.encodedLength(copies);
            Buffer encoded = new Buffer();
            try {
                okhttp3.internal.http2.Huffman.INSTANCE.encode(copies, encoded);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            long bits = 0;
            for (int index = 0; index < Math.min(8, codeBitCount); index++) {
                bits = (bits << 8) | (encoded.getByte(index) & 0xffL);
            }
            int code = (int) (bits >>> (Math.min(8, codeBitCount) * 8 - codeBitCount));
            addCode(symbol, code, codeBitCount);
        }
    }

    private void addCode(int symbol, int code, int codeBitCount) {
        Node terminal = new Node(symbol, codeBitCount);
        int accumulatorBitCount = codeBitCount;
        Node node = root;
        while (accumulatorBitCount > 8) {
            accumulatorBitCount -= 8;
            int childIndex = (code >>> accumulatorBitCount) & 0xff;
            if (node.children[childIndex] == null) {
                node.children[childIndex] = new Node();
            }
            node = node.children[childIndex];
        }
        int shift = 8 - accumulatorBitCount;
        int start = (code << shift) & 0xff;
        java.util.Arrays.fill(node.children, start, start + (1 << shift), terminal);
    }
}
