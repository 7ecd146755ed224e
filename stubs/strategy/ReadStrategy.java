package strategy;

import descriptor.Descriptor;

/** Stand-in for kotlinx-serialization's DeserializationStrategy: its descriptor, and reading a value from a decoder. */
public interface ReadStrategy {
    Descriptor getDescriptor();

    Object deserialize(jsonimpl.TreeReader decoder);
}
