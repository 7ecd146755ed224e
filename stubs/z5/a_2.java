package z5;

import com.android.volley.AuthFailureError;

/** Adapter: Volley's AuthFailureError under its minified name (thrown by a request's body or headers). */
public class a_2 extends AuthFailureError {
}
