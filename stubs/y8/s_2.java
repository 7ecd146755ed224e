package y8;

/** Stand-in for Google datatransport's TransportContext under its minified name: the backend events go to. */
public final class s_2 {
    public final String backendName;

    public s_2(String backendName) {
        this.backendName = backendName;
    }
}
