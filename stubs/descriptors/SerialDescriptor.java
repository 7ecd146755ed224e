package descriptors;

/** Stand-in for kotlinx-serialization's SerialDescriptor: its serial name. */
public interface SerialDescriptor {
    String getSerialName();
}
