package q2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Shrunk name of ContextCompat's executor helper: runs tasks on the main thread. */
public final class a_2 {
    private a_2() {
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
