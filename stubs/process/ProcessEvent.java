package process;

/**
 * Stand-in for Firebase Performance Monitoring's application process states, those the code
 * names.
 */
public enum ProcessEvent {
    FOREGROUND_BACKGROUND
}
