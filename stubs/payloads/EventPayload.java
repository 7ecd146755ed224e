package payloads;

/** Stand-in for the report payload that Crashlytics hands to its transport (crash reporting, not in the build). */
public class EventPayload {
}
