package tracing;

/** Stand-in for Firebase Performance's application process states, those the code names. */
public enum AppState {
    FOREGROUND_BACKGROUND
}
