package androidx.compose.ui.platform;

/** Stand-in for Compose's inspector-info lambda type (minified name). */
public class q0_2$a {
}
