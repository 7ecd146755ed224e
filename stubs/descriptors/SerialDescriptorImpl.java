package descriptors;

import java.util.List;

/** Stand-in for kotlinx-serialization's SerialDescriptorImpl: name, kind, element count, type parameters and the builder's elements. */
public class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final Kind kind;
    public final int elementsCount;
    public final List<SerialDescriptor> typeParameters;
    public final List<String> elementNames;

    public SerialDescriptorImpl(String serialName, Kind kind, int elementsCount, List<SerialDescriptor> typeParameters, ClassBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        // Shares the builder's own list, where kotlinx-serialization copies the names, so elements
        // the builder adds later show up here too.
        this.elementNames = builder.elementNames;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
