/*
 * Dropdown adapter for search suggestions that uses Android's one-line dropdown layout;
 * ArrayAdapter writes each item's toString, which is its text, into text1.
 */
package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import app.viewmodel.SearchViewModel;

public final class SuggestionAdapter extends ArrayAdapter<SearchViewModel.Suggestion> {
    public SuggestionAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
        new ArrayList<>();
    }
}
