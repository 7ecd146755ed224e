// Stand-in for Google's datatransport Priority (renamed).
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
