package app.codec;

/** Stand-in for the EMV 3-DS SDK's answer to the info check box (payment SDK, not in the build). */
public enum Choice {
    SELECTED,
    NOT_SELECTED
}
