package intrinsics;

import jsonimpl.TreeReader;
import strategy.ReadStrategy;

/** Stand-in for kotlinx-serialization's decodeSerializableValue: the strategy reads the value from the decoder. */
public final class Decoders {
    private Decoders() {
    }

    public static Object decode(TreeReader decoder, ReadStrategy strategy) {
        return strategy.deserialize(decoder);
    }
}
