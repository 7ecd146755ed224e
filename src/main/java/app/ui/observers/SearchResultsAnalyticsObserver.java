/*
 * Logs a "view_search_results" analytics event with the non-null string under search_term.
 * SearchFragment attaches it to the clearLive stream, so it fires on that stream's events.
 * Submitted queries are logged separately, as "search", by SearchAnalyticsObserver.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.event.Event;

public final class SearchResultsAnalyticsObserver implements Observer {
    public final SearchFragment searchFragment;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) ((Event) obj).getContent();
        if (str != null) {
            AppCompatActivity appCompatActivity = this.searchFragment.activity;
            Bundle bundle = com.google.android.gms.internal.measurement.a_2.b("search_term", str);
            FirebaseAnalytics.getInstance(appCompatActivity).a(bundle, "view_search_results");
        }
    }

    public SearchResultsAnalyticsObserver(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }
}
