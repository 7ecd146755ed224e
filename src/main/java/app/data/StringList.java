/*
 * Serializable list of strings whose equality and hash follow the list, order included. The
 * no-argument constructor starts with an empty list, so values is never null unless null is passed
 * in.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A list of strings stored as one JSON column (countries, devices, tags, trailer links, ratings, comments). */
public class StringList implements Serializable {
    public List<String> values = new ArrayList<>();

    public StringList() {
    }

    public StringList(List<String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringList && values.equals(((StringList) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
