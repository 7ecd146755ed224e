/*
 * Base class of every ...Response type here: a status code, an error flag, a message and an
 * account-status flag, each field tagged with an @wi.b_2 key.
 */
package app.events;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ApiResponse implements Serializable {

    @wi.b_2("code")
    public int statusCode;

    @wi.b_2("error")
    public boolean hasError;

    @wi.b_2("message")
    public String message;
    @wi.b_2("accountstatus")
    public boolean accountStatus;


    @NonNull
    @Override
    public String toString() {
        Log.d("TAG","reelsDatabaseresponse");
        // Joins the parts with no separator, so code 200, no error and message ok give
        // code=200error=falsemessage=ok; accountStatus is not printed.
        return new StringBuffer()
                .append("code=" +statusCode)
                .append("error="+hasError)
                .append("message="+message)
                .toString();
    }

}
