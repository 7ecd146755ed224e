package descriptors;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder: the names of the elements added. */
public class ClassBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();

    public ClassBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String elementName) {
        elementNames.add(elementName);
    }
}
