package yf;

/** Video listener that ignores every event: handed over where only renderer capabilities are wanted. */
public final class a_2 {
}
