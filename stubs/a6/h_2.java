package a6;

import com.android.volley.toolbox.HurlStack;

/** Adapter: Volley's HurlStack (HTTP over HttpURLConnection) under its minified name. */
public class h_2 extends HurlStack {
}
