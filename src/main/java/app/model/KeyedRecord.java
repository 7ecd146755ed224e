/*
 * Three public fields and no logic; equality is by identity.
 */
package app.model;

/** A recent search: one row of recent_search_table (status = _id, key = searchText, timestamp = time). */
public class KeyedRecord {
    public long status;
    public String key;
    public long timestamp;
}
