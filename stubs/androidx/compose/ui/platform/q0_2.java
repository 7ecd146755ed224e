package androidx.compose.ui.platform;

/** Stand-in for Compose's InspectableValue helpers (minified name): a_5 is NoInspectorInfo. */
public final class q0_2 {
    public static final q0_2$a a_5 = new q0_2$a();

    private q0_2() {
    }
}
