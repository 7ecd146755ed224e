/*
 * A plain holder of session id, version, token, names and flags, with no logic or equality
 * override.
 */
package app.model;

/** A catalogue category: one row of category_table (_id, code, title, localisationKey, description, rank). */
public class SessionRecord {
    public String sessionId;
    public int version;
    public String token;
    public String userName;
    public String deviceName;
    public int flags;
}
