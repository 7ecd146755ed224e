/*
 * There is no equals or hashCode here, so two Tuples compare by identity, while Kotlin's Pair
 * compares both values.
 */
package core;

/** Stand-in for Kotlin's Pair: two values. */
public class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
