package cr;

/** Audio listener that ignores every event: handed over where only renderer capabilities are wanted. */
public final class i {
}
