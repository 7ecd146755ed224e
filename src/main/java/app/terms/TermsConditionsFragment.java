/*
 * A fragment with no logic beyond inflating its layout and finishing its activity on back.
 */
package app.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.observers.BaseFragment;

import com.bellarix.video.R;

/**
 * Terms and conditions screen of MoreActivity (action 6): the terms text under a back button.
 */
public class TermsConditionsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_terms_conditions, container, false);
    }

    @Override
    public boolean isRequired() {
        // Like the other screens of MoreActivity, going back closes the host activity.
        activity.finish();
        return true;
    }
}
