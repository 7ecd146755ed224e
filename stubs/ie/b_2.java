package ie;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/** The shrunk alert dialog builder: f sets the list items and their click listener. */
public class b_2 extends AlertDialog.Builder {
    public b_2(Context context) {
        super(context);
    }

    public b_2 f(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        return this;
    }
}
