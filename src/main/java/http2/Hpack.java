/*
 * Decodes and encodes HPACK header blocks. Reader reads prefixed integers and plain or
 * Huffman-coded strings from a buffered source, then resolves indexes against the shared static
 * table and its own dynamic table. Writer writes prefixed integers and plain strings to a
 * DataBuffer. Each side packs its dynamic table at the end of an array, evicts the oldest entries
 * once a byte limit is passed, and doubles the array when it is full.
 */
package http2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import buffers.BufferedInput;
import buffers.ByteStreams;
import buffers.Bytes;
import buffers.DataBuffer;

/**
 * Reads and writes HPACK header blocks.
 *
 * This implementation uses an array for the dynamic table and a list for
 * indexed entries.  Dynamic entries are added to the array, starting in the
 * last position moving forward.  When the array fills, it is doubled.
 */
public final class Hpack {
  public static final Bytes PSEUDO_PREFIX = Bytes.Factory.fromString(":");

  /**
   * Position i is HPACK static index i + 1, so name(1) is method GET; the table holds 61 entries,
   * and name indexes of 61 or more reach the dynamic table.
   */
  public static final Header[] STATIC_TABLE = new Header[] {
      new Header(Header.AUTHORITY, ""),
      new Header(Header.METHOD, "GET"),
      new Header(Header.METHOD, "POST"),
      new Header(Header.PATH, "/"),
      new Header(Header.PATH, "/index.html"),
      new Header(Header.SCHEME, "http"),
      new Header(Header.SCHEME, "https"),
      new Header(Header.STATUS, "200"),
      new Header(Header.STATUS, "204"),
      new Header(Header.STATUS, "206"),
      new Header(Header.STATUS, "304"),
      new Header(Header.STATUS, "400"),
      new Header(Header.STATUS, "404"),
      new Header(Header.STATUS, "500"),
      new Header("accept-charset", ""),
      new Header("accept-encoding", "gzip, deflate"),
      new Header("accept-language", ""),
      new Header("accept-ranges", ""),
      new Header("accept", ""),
      new Header("access-control-allow-origin", ""),
      new Header("age", ""),
      new Header("allow", ""),
      new Header("authorization", ""),
      new Header("cache-control", ""),
      new Header("content-disposition", ""),
      new Header("content-encoding", ""),
      new Header("content-language", ""),
      new Header("content-length", ""),
      new Header("content-location", ""),
      new Header("content-range", ""),
      new Header("content-type", ""),
      new Header("cookie", ""),
      new Header("date", ""),
      new Header("etag", ""),
      new Header("expect", ""),
      new Header("expires", ""),
      new Header("from", ""),
      new Header("host", ""),
      new Header("if-match", ""),
      new Header("if-modified-since", ""),
      new Header("if-none-match", ""),
      new Header("if-range", ""),
      new Header("if-unmodified-since", ""),
      new Header("last-modified", ""),
      new Header("link", ""),
      new Header("location", ""),
      new Header("max-forwards", ""),
      new Header("proxy-authenticate", ""),
      new Header("proxy-authorization", ""),
      new Header("range", ""),
      new Header("referer", ""),
      new Header("refresh", ""),
      new Header("retry-after", ""),
      new Header("server", ""),
      new Header("set-cookie", ""),
      new Header("strict-transport-security", ""),
      new Header("transfer-encoding", ""),
      new Header("user-agent", ""),
      new Header("vary", ""),
      new Header("via", ""),
      new Header("www-authenticate", "")
  };

  /** Maps each header name to its first index in {@link #STATIC_TABLE}. */
  public static final Map<Bytes, Integer> NAME_TO_FIRST_INDEX;

  static {
    // Only the first position of a repeated name is kept, so the two method entries map to 1 and
    // the seven status entries map to 7.
    Map<Bytes, Integer> result = new LinkedHashMap<>(STATIC_TABLE.length);
    for (int i = 0; i < STATIC_TABLE.length; i++) {
      if (!result.containsKey(STATIC_TABLE[i].name)) {
        result.put(STATIC_TABLE[i].name, i);
      }
    }
    NAME_TO_FIRST_INDEX = Collections.unmodifiableMap(result);
  }

  /**
   * Any ASCII uppercase byte fails with a protocol-error IOException; all other bytes, including
   * non-ASCII ones, pass, and so does an empty name.
   */
  public static void checkLowercase(Bytes name) throws IOException {
    for (int i = 0, length = name.size(); i < length; i++) {
      byte c = name.byteAt(i);
      if (c >= 'A' && c <= 'Z') {
        throw new IOException(android.support.v4.media.c_2.c("PROTOCOL_ERROR response malformed: mixed case name: ")
            .append(name.utf8()).toString());
      }
    }
  }

  /**
   * Reads HPACK-encoded header blocks into a list of {@link Header} objects.
   */
  public static final class Reader {

    /**
     * insertIntoDynamicTable appends here before its size check, so an entry too big for the table
     * is still listed.
     */
    public final ArrayList<Header> headerList = new ArrayList<>();
    public final BufferedInput source;

    public int headerTableSizeSetting = 4096;
    public int maxDynamicTableByteCount = 4096;

    public Header[] dynamicTable = new Header[8];
    // Array is populated back to front, so new entries always have lowest index.
    public int nextHeaderIndex = dynamicTable.length - 1;
    /**
     * Live entries fill the slots from nextHeaderIndex + 1 to the end, so headerCount equals
     * dynamicTable.length - 1 - nextHeaderIndex.
     */
    public int headerCount = 0;
    public int dynamicTableByteCount = 0;

    public Reader(FrameCodec.HeaderSource source) {
      this.source = ByteStreams.buffer(source);
    }

    /** Returns the count of entries evicted. */
    public int evictToRecoverBytes(int bytesToRecover) {
      // Evicts from the last slot, which holds the oldest entry, until the requested bytes are
      // freed; a non-positive request evicts nothing. Example: oldest-first sizes 50, 40, 30 with
      // 60 to recover evict 50 and 40, leaving one entry and 30 bytes.
      int entriesToEvict = 0;
      if (bytesToRecover > 0) {
        // determine how many headers need to be evicted.
        for (int j = dynamicTable.length - 1; j >= nextHeaderIndex && bytesToRecover > 0; j--) {
          bytesToRecover -= dynamicTable[j].size;
          dynamicTableByteCount -= dynamicTable[j].size;
          headerCount--;
          entriesToEvict++;
        }
        // Survivors shift toward the end by the number evicted, so the oldest survivor again sits
        // in the last slot.
        System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1
            + entriesToEvict, headerCount);
        nextHeaderIndex += entriesToEvict;
      }
      return entriesToEvict;
    }

    /** Returns the name of the header at {@code index} in the static or dynamic tables. */
    public Bytes name(int index) throws IOException {
      if (index >= 0 && index <= STATIC_TABLE.length - 1) {
        return STATIC_TABLE[index].name;
      }
      // Index 61 is the newest dynamic entry, at nextHeaderIndex + 1. With entries in slots 6 and
      // 7, nextHeaderIndex is 5 and index 62 reads slot 7; indexes past the live entries throw.
      int dynamicTableIndex = nextHeaderIndex + 1 + (index - STATIC_TABLE.length);
      if (index >= 0 && dynamicTableIndex > nextHeaderIndex && dynamicTableIndex < dynamicTable.length) {
        return dynamicTable[dynamicTableIndex].name;
      }
      throw new IOException(android.support.v4.media.c_2.c("Header index too large ").append(index + 1).toString());
    }

    /**
     * Decodes a prefixed integer whose first byte has already been read. Example with prefixMask
     * 0x1f: an all-ones prefix gives 31, a next byte of 0x9a adds 26 and continues, and 0x0a adds
     * 10 << 7 = 1280 and stops, giving 1337.
     */
    public int readInt(int firstByte, int prefixMask) throws IOException {
      int prefix = firstByte & prefixMask;
      if (prefix < prefixMask) {
        return prefix; // This was a single byte value.
      }

      // This is a multibyte value. Read 7 bits at a time.
      int result = prefixMask;
      int shift = 0;
      while (true) {
        int b = source.readByte() & 0xff;
        // Bytes may use shifts 0, 7, 14, 21 and 28; a byte needing shift 35 would lie beyond an
        // int.
        if (shift > 28) {
          throw new IOException("HPACK integer too large");
        }
        // Summing in a long catches values past Integer.MAX_VALUE instead of letting them wrap
        // negative.
        long sum = result + ((long) (b & 0x7f) << shift);
        if (sum > Integer.MAX_VALUE) {
          throw new IOException("HPACK integer too large");
        }
        result = (int) sum;
        if ((b & 0x80) != 0) { // Equivalent to (b >= 128) since b is in [0..255].
          shift += 7;
        } else {
          break; // Last byte.
        }
      }
      return result;
    }

    /** Reads a potentially Huffman encoded byte string. */
    public Bytes readByteString() throws IOException {
      int firstByte = source.readByte() & 0xff;
      // The top bit flags Huffman coding, and the low seven bits start the length.
      boolean huffmanDecode = (firstByte & 0x80) == 0x80; // 1NNNNNNN
      int length = readInt(firstByte, 0x7f);
      if (huffmanDecode) {
        Huffman huffman = Huffman.INSTANCE;
        long byteCount = length;
        source.require(byteCount);
        byte[] encoded = source.buffer.readByteArray(byteCount);
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        Huffman.Node node = huffman.root;
        int currentBits = 0;
        int current = 0;
        // Each step looks up the next eight unconsumed bits. An internal node consumes all eight,
        // while a leaf consumes only its bitLength and leaves the rest for the next symbol.
        // currentBits stays below 16, so bits shifted out of current are never needed.
        for (int i = 0; i < encoded.length; i++) {
          current = (current << 8) | (encoded[i] & 0xff);
          currentBits += 8;
          while (currentBits >= 8) {
            int remaining = currentBits - 8;
            node = node.children[(current >>> remaining) & 0xff];
            if (node.children == null) {
              // A leaf: emit its symbol and continue from the root.
              decoded.write(node.symbol);
              currentBits -= node.bitLength;
              node = huffman.root;
              continue;
            }
            currentBits = remaining;
          }
        }
        // Decode the bits left over after the last full byte.
        while (currentBits > 0) {
          // Leftover bits are zero-padded on the right into a lookup byte. Decoding stops at an
          // internal node or at a code longer than the bits left, which drops the trailing
          // padding.
          Huffman.Node next = node.children[(current << (8 - currentBits)) & 0xff];
          if (next.children != null || next.bitLength > currentBits) {
            break;
          }
          decoded.write(next.symbol);
          currentBits -= next.bitLength;
          node = huffman.root;
        }
        return Bytes.of(decoded.toByteArray());
      } else {
        return source.readBytes(length);
      }
    }

    /**
     * Example: with 4000 bytes held, the 4096 limit and a 200-byte entry, 104 bytes are evicted
     * first. An entry larger than the whole limit instead empties the table and is not stored.
     */
    public void insertIntoDynamicTable(Header entry) {
      headerList.add(entry);

      int delta = entry.size;

      // if the new header is too big, drop all entries.
      if (delta > maxDynamicTableByteCount) {
        Arrays.fill(dynamicTable, null);
        nextHeaderIndex = dynamicTable.length - 1;
        headerCount = 0;
        dynamicTableByteCount = 0;
        return;
      }

      // Evict headers to the required length.
      int bytesToRecover = (dynamicTableByteCount + delta) - maxDynamicTableByteCount;
      evictToRecoverBytes(bytesToRecover);

      // Entries are packed at the end, so the array is full only when nextHeaderIndex is -1. With
      // 8 slots, the old entries move to slots 8 to 15 and the new one goes to slot 7.
      if (headerCount + 1 > dynamicTable.length) { // Need to grow the dynamic table.
        Header[] doubled = new Header[dynamicTable.length * 2];
        System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
        nextHeaderIndex = dynamicTable.length - 1;
        dynamicTable = doubled;
      }
      int index = nextHeaderIndex--;
      dynamicTable[index] = entry;
      headerCount++;
      dynamicTableByteCount += delta;
    }
  }

  public static final class Writer {

    public final DataBuffer out;

    public Header[] dynamicTable = new Header[8];

    // Array is populated back to front, so new entries always have lowest index.
    public int nextHeaderIndex = dynamicTable.length - 1;
    public int headerCount = 0;
    public int dynamicTableByteCount = 0;


    public Writer(DataBuffer out) {
      this.out = out;
    }

    public void insertIntoDynamicTable(Header entry) {
      int delta = entry.size;

      // The dynamic table holds at most 4096 bytes; a bigger header drops all entries.
      if (delta > 4096) {
        Arrays.fill(dynamicTable, null);
        nextHeaderIndex = dynamicTable.length - 1;
        headerCount = 0;
        dynamicTableByteCount = 0;
        return;
      }

      // Evict headers to the required length.
      int bytesToRecover = (dynamicTableByteCount + delta) - 4096;
      if (bytesToRecover > 0) {
        int entriesToEvict = 0;
        // determine how many headers need to be evicted.
        for (int j = dynamicTable.length - 1; j >= nextHeaderIndex && bytesToRecover > 0; j--) {
          bytesToRecover -= dynamicTable[j].size;
          dynamicTableByteCount -= dynamicTable[j].size;
          headerCount--;
          entriesToEvict++;
        }
        System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1
            + entriesToEvict, headerCount);
        nextHeaderIndex += entriesToEvict;
      }

        if (headerCount + 1 > dynamicTable.length) { // Need to grow the dynamic table.
          Header[] doubled = new Header[dynamicTable.length * 2];
          System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
          nextHeaderIndex = dynamicTable.length - 1;
          dynamicTable = doubled;
        }
      int index = nextHeaderIndex--;
      dynamicTable[index] = entry;
      headerCount++;

      dynamicTableByteCount += delta;
    }


    /**
     * The length goes out with a seven-bit prefix and a clear top bit, so strings are never
     * Huffman-coded and Reader takes its plain branch for them.
     */
    public void writeByteString(Bytes data) throws IOException {
      writeInt(data.size(), 0x7f, 0);
      out.write(data);
    }

    /**
     * bits holds the flag bits above the prefix and is OR-ed into the first byte only. Example
     * with prefixMask 0x1f and bits 0: 1337 writes 31, leaves 1306, writes 26 | 0x80, shifts to 10
     * and writes 10.
     */
    public void writeInt(int value, int prefixMask, int bits) throws IOException {
      // Write the raw value for a single byte value.
      if (value < prefixMask) {
        out.writeByte(bits | value);
        return;
      }

      // Write the mask to start a multibyte value.
      out.writeByte(bits | prefixMask);
      value -= prefixMask;

      // Write 7 bits at a time 'til we're done.
      while (value >= 0x80) {
        int b = value & 0x7f;
        out.writeByte(b | 0x80);
        value >>>= 7;
      }
      out.writeByte(value);
    }
  }
}
