package easypay.appinvoke.actions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Paytm's OTP assist panel on the payment page (minified fields): z2 its message,
 * F2 the detected OTP, j2 the assist view; D puts the OTP into the page field it names. No
 * payment page is loaded here, so the fields stay empty until a host fills them.
 */
public class EasypayBrowserFragment extends Fragment {
    public TextView z2;
    public TextView F2;
    public View j2;
    public String filledTarget;

    public void D(String target) {
        filledTarget = target;
    }
}
