package i8;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's error report data under its minified name: built from an error
 * message, a is the report's file name, b the message and c the time it was made (seconds).
 * toString gives the report as the JSON that is written to the file.
 */
public final class a_2 {
    public final String a;
    public final String b;
    public final Long c;

    public a_2(String message) {
        this.c = System.currentTimeMillis() / 1000;
        this.b = message;
        this.a = "error_log_" + c + ".json";
    }

    @Override
    public String toString() {
        JSONObject report = new JSONObject();
        try {
            report.put("timestamp", c);
            report.put("error_message", b);
        } catch (JSONException exception) {
            return "";
        }
        return report.toString();
    }
}
