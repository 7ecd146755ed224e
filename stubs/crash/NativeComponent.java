package crash;

/**
 * Stand-in for Firebase Crashlytics' native crash component: the part that watches native code,
 * none of which runs here.
 */
public interface NativeComponent {
}
