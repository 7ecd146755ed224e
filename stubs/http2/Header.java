package http2;

import buffers.Bytes;

/** Stand-in for OkHttp's HTTP/2 Header: a name and value; size is the HPACK entry size (32 + both lengths). */
public final class Header {
    public static final Bytes PSEUDO_PREFIX = Bytes.Factory.fromString(":");
    public static final Bytes STATUS = Bytes.Factory.fromString(":status");
    public static final Bytes METHOD = Bytes.Factory.fromString(":method");
    public static final Bytes PATH = Bytes.Factory.fromString(":path");
    public static final Bytes SCHEME = Bytes.Factory.fromString(":scheme");
    public static final Bytes AUTHORITY = Bytes.Factory.fromString(":authority");

    public final Bytes name;
    public final Bytes value;
    public final int size;

    public Header(Bytes name, Bytes value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public Header(Bytes name, String value) {
        this(name, Bytes.Factory.fromString(value));
    }

    public Header(String name, String value) {
        this(Bytes.Factory.fromString(name), Bytes.Factory.fromString(value));
    }

    @Override
    public String toString() {
        return name.utf8() + ": " + value.utf8();
    }
}
