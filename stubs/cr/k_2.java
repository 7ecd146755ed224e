package cr;

/** Stand-in for Kotlin's two-argument function type as a composable lambda's block (Function2, minified name). */
public interface k_2 {
    Object invoke(Object composer, Object changed);
}
