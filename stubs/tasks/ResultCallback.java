package tasks;

import android.os.Bundle;

/** Play services' result callback (tasks.ResultCallback): setResult hands on a Bundle result. */
public interface ResultCallback {
    void setResult(Bundle result);
}
