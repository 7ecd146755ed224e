package reflect;

/** Stand-in for Kotlin's KClass as a serial descriptor captures it: the class. */
public class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }
}
