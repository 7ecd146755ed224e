package dispatch;

/**
 * Stand-in for the events of the Kochava tracker SDK's deeplink processing (attribution service).
 */
public enum DeeplinkEvent {
    InstantAppDeeplinkReady
}
