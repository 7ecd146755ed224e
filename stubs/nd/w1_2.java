package nd;

/** Stand-in for Google Analytics' flag supplier interface (minified name): the flag's value. */
public interface w1_2 {
    Object zza();
}
