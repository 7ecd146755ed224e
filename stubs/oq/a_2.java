package oq;

/** javax.inject.Provider under its minified name (oq.a_2), as the real interface. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
