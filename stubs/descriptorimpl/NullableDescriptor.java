package descriptorimpl;

import descriptor.Descriptor;

/** Stand-in for kotlinx-serialization's nullable descriptor: the descriptor it wraps. */
public class NullableDescriptor implements Descriptor {
    public final Descriptor original;

    public NullableDescriptor(Descriptor original) {
        this.original = original;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "?";
    }
}
