package as;

import android.util.Log;

/** Stand-in for an R8-merged helper (as.v0_2): the SMS retriever's failure listener, which logs. */
public final class v0_2 implements td.e_2 {

    @Override
    public void onFailure(Exception exception) {
        Log.d("SmsRetriever", "SMS retriever failed to start", exception);
    }
}
