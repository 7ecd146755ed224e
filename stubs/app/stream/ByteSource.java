package app.stream;

/** Stand-in for the stream type the image decoder hands on: an okio Source (okio is on the class path). */
public interface ByteSource extends okio.Source {
}
