package descriptors.kinds;

import descriptors.Kind;

/** Stand-in for kotlinx-serialization's StructureKind.CLASS. */
public final class ClassKind {
    public static final Kind CLASS = new Kind("CLASS");

    private ClassKind() {
    }
}
