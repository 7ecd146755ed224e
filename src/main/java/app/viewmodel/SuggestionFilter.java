/*
 * Builds search suggestions from season summaries. Every season id, season title and episode name
 * that contains the current query, ignoring case, becomes a Suggestion. Duplicates collapse
 * through a HashSet. The result is wrapped in a new LiveData that already holds the list, as
 * SearchViewModel's switchMap expects.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.SeasonSummary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class SuggestionFilter implements Function<List<SeasonSummary>, LiveData<List<SearchViewModel.Suggestion>>> {
    public final SearchViewModel.SuggestionSource source;

    public SuggestionFilter(final SearchViewModel.SuggestionSource source) {
        this.source = source;
    }

    @Override
    public LiveData<List<SearchViewModel.Suggestion>> apply(List<SeasonSummary> input) {
        final SearchViewModel model = this.source.searchViewModel;
        
        final List<SeasonSummary> summaries = input;
        // Duplicates are removed by Suggestion.equals on text; a HashSet has no set order, so the
        // order of the final list is unspecified.
        final Set<SearchViewModel.Suggestion> suggestions = new HashSet<>();
        String query = model.searchQuery.get();
        
        // A null or empty query yields an empty list.
        if (query!= null && !query.isEmpty()) {
            // case-insensitive "contains" match on the typed text
            Pattern pattern = Pattern.compile("(?i).*" + Pattern.quote(query) + ".*");
            // The query is quoted, so regex characters in it are literal, and matches() with .* on
            // both sides means contains: "a.b" matches "Xa.bY" but not "aXb".
            for(SeasonSummary summary : summaries){
                String id = summary.seasonId;
                // A null id, title or episode name throws NullPointerException in matcher.
                if(pattern.matcher(id).matches()){
                    SearchViewModel.Suggestion suggestion = new SearchViewModel.Suggestion();
                    suggestion.text = id;
                    suggestions.add(suggestion);
                }
                String title = summary.seasonTitle;
                if(pattern.matcher(title).matches()){
                    SearchViewModel.Suggestion suggestion = new SearchViewModel.Suggestion();
                    suggestion.text = title;
                    suggestions.add(suggestion);
                }
                for(String text : summary.episode.names){
                    if(pattern.matcher(text).matches()){
                        SearchViewModel.Suggestion suggestion = new SearchViewModel.Suggestion();
                        suggestion.text = text;
                        suggestions.add(suggestion);
                    }
                }
            }
        }
        
        MutableLiveData<List<SearchViewModel.Suggestion>> data = new MutableLiveData<>();
        Object list = new ArrayList<>(suggestions);
        // setValue runs on the calling thread, which for a switchMap function is the main thread.
        data.setValue((List<SearchViewModel.Suggestion>) list);
        return data;
    }
    
}
