package xp;

/** Adapter: RxJava's FuseToFlowable under its minified name (c = fuseToFlowable). */
public interface b_2<T> {
    pp.e_2<T> c();
}
