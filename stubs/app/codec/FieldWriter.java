package app.codec;

import java.io.IOException;

import net.minidev.json.reader.JsonWriter;

/** Stand-in: json-smart's key-value writer under its renamed name; hands on to JsonWriter.writeJSONKV (served). */
public final class FieldWriter {
    private FieldWriter() {
    }

    public static void writeField(String key, Object value, StringBuilder out, WriterContext context) throws IOException {
        JsonWriter.writeJSONKV(key, value, out, context);
    }
}
