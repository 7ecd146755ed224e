package app.codec;

import java.io.IOException;

/** Stand-in: json-smart's JsonWriterI under its renamed name: writes one value as JSON text. */
public interface ItemBindingBase<T> {
    void write(T value, StringBuilder out, WriterContext context) throws IOException;
}
