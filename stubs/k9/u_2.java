package k9;

/** Stand-in for a player listener interface under its minified name: o0 is the one event the merged lambdas send. */
public interface u_2 {
    void o0();
}
