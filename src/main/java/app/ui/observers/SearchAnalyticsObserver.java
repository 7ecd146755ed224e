/*
 * Logs a "search" analytics event with the non-null string under search_term, using a bundle built
 * by a_2.b. SearchFragment attaches it to the submittedQuery stream, so it fires once for each
 * submitted-query event.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.event.Event;

public final class SearchAnalyticsObserver implements Observer {
    public final SearchFragment searchFragment;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) ((Event) obj).getContent();
        if (str != null) {
            AppCompatActivity appCompatActivity = this.searchFragment.activity;
            Bundle bundle = com.google.android.gms.internal.measurement.a_2.b("search_term", str);
            FirebaseAnalytics.getInstance(appCompatActivity).a(bundle, "search");
        }
    }

    public SearchAnalyticsObserver(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }
}
