package jsonimpl;

import descriptor.Descriptor;
import json.JsonFormat;
import json.JsonMap;

/** Stand-in for kotlinx-serialization's decoder over a JSON object: the format, the object, its class discriminator and descriptor. */
public class TreeReader {
    public final JsonFormat json;
    public final JsonMap value;
    public final String discriminator;
    public final Descriptor descriptor;

    public TreeReader(JsonFormat json, JsonMap value, String discriminator, Descriptor descriptor) {
        this.json = json;
        this.value = value;
        this.discriminator = discriminator;
        this.descriptor = descriptor;
    }
}
