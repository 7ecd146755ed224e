package descriptor;

/** Stand-in for kotlinx-serialization's SerialDescriptor: its serial name. */
public interface Descriptor {
    String getSerialName();
}
