package functions;

/** Stand-in for a Kotlin two-argument function (Function2). */
public interface Block {
    Object invoke(Object first, Object second);
}
