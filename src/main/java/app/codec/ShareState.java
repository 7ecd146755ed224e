/*
 * Mutable holder grouping a share target node with its size, name and type.
 */
package app.codec;

public final class ShareState {
    public ShareNode target;
    public int size;
    public String name;
    public String type;
}
