package descriptor;

import reflect.TypeRef;

/** Stand-in for kotlinx-serialization's descriptor with a captured class (ContextDescriptor). */
public class ContextualDescriptor implements Descriptor {
    public final Descriptor original;
    public final TypeRef type;

    public ContextualDescriptor(Descriptor original, TypeRef type) {
        this.original = original;
        this.type = type;
    }

    @Override
    public String getSerialName() {
        // Puts the full class name in parentheses, while kotlinx-serialization writes the class's
        // simple name in angle brackets.
        return original.getSerialName() + "(" + type.type.getName() + ")";
    }
}
