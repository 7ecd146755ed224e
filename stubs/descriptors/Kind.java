package descriptors;

/** Stand-in for kotlinx-serialization's SerialKind. */
public class Kind {
    public final String name;

    public Kind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
