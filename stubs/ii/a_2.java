package ii;

/** Stand-in for Firebase Performance's AndroidLogger under its minified name: debug lines go to the log. */
public final class a_2 {
    public void a(String message) {
        // This logs every debug line. Firebase Performance's AndroidLogger logs debug lines only
        // once logcat output is enabled.
        android.util.Log.d("FirebasePerformance", message);
    }
}
