package a0;

import android.util.Log;

/**
 * Stand-in for an R8-merged helper (a0.b0_2): the SMS retriever's success listener, which only
 * logs, and r, which writes an SDK instrumentation report (logged here).
 */
public final class b0_2 implements td.f_2<Object> {

    @Override
    public void onSuccess(Object result) {
        Log.d("SmsRetriever", "SMS retriever started");
    }

    public static void r(String name, String content) {
        Log.d("Instrument", name + ": " + content);
    }
}
