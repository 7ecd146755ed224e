package serializers;

/** Stand-in for kotlinx-serialization's KSerializer as its nullable wrapper reads it: the serializer's descriptor. */
public interface ProtoMessage {
    Descriptor getDescriptor();

    /** The descriptor's part that is read here: whether the value may be null. */
    interface Descriptor {
        boolean isNullable();
    }
}
