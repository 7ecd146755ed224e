package tracing;

/** Stand-in for Firebase Performance's metric message (performance monitoring, not in the build). */
public class Message {
}
