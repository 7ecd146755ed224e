package wrappers;

import serializers.ProtoMessage;

/** Stand-in for kotlinx-serialization's NullableSerializer: the same serializer, with a descriptor that allows null. */
public class RepeatedWrapper<T> implements ProtoMessage {
    public final ProtoMessage serializer;

    public RepeatedWrapper(ProtoMessage serializer) {
        this.serializer = serializer;
    }

    @Override
    public Descriptor getDescriptor() {
        return () -> true;
    }
}
