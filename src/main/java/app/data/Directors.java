/*
 * Serializable holder of director names whose equals and hashCode delegate to the list. ["A","B"]
 * and ["B","A"] are therefore unequal.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The directors of a title, as the detail screen lists them. */
public class Directors implements Serializable {
    public List<String> names = new ArrayList<>();

    public Directors() {
    }

    public Directors(List<String> names) {
        this.names = names;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Directors && names.equals(((Directors) other).names);
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }
}
