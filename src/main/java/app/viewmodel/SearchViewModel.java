/*
 * Drives the search screen: the typed query, the recent-search history, live suggestions and
 * result lists. Suggestions and results are switchMaps on searchingLive, so each true posted there
 * reruns both queries against the current searchQuery. recentSearches is a switchMap on
 * enabledLive. Several public fields are aliases of a single LiveData, such as enabledTrigger and
 * enabledLive. updateQuery takes the query as it is typed, and submitSearch commits it.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.data.AppRepository;
import app.mappers.ResultMapper;
import app.model.ContentEntity;
import app.model.KeyedRecord;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import task.DatabaseTask;
import app.util.event.Event;

import com.bellarix.video.database.BellarixRoomDatabase;

import java.util.List;
import java.util.Objects;

public final class SearchViewModel extends MessageViewModel {
    public ReelsRepository repository;
    public MutableLiveData enabledTrigger;
    public LiveData<List<KeyedRecord>> recentSearches;

    public MutableLiveData queryEvents;
    public MutableLiveData searchingTrigger;
    public LiveData<List<Suggestion>> suggestions;
    public MutableLiveData resultData;
    public LiveData<List<ContentEntity>> results;

    public ObservableBoolean isLongQuery;
    public MutableLiveData<Boolean> enabledLive;
    public ObservableField<String> searchQuery;
    public MutableLiveData<Boolean> searchingLive;
    public MutableLiveData<Event<Boolean>> loadingState;
    public MutableLiveData<Event<String>> submittedQuery;
    public MutableLiveData loadingLive;
    public MutableLiveData clearLive;
    public ObservableBoolean hasResults;
    public MutableLiveData<Event<ContentEntity>> resultLive;
    public ObservableBoolean hasQuery;
    public LiveData<List<ContentEntity>> searchResults;
    public ObservableBoolean hasContent;
    public ObservableBoolean hasHistory = new ObservableBoolean(false);
    public MutableLiveData<Event<ContentEntity>> itemClickEvent;

    public SearchViewModel(final ResultCallbackHolder repository) {
        this.loadingState = new MutableLiveData(new Event(false));
        this.loadingLive = this.loadingState;
        this.hasQuery = new ObservableBoolean(false);
        this.hasResults = new ObservableBoolean(false);
        this.isLongQuery = new ObservableBoolean(false);
        this.searchQuery = new ObservableField<>("");
        this.enabledLive = new MutableLiveData(false);
        this.enabledTrigger = this.enabledLive;
        this.searchingLive = new MutableLiveData(false);
        this.searchingTrigger = this.searchingLive;
        this.resultLive = new MutableLiveData();
        this.resultData = this.resultLive;
        this.submittedQuery = new MutableLiveData();
        this.queryEvents = this.submittedQuery;
        this.clearLive = new MutableLiveData();
        // The repository is set only at the end of the constructor; the switchMap functions read
        // it when they run, not when they are built.
        this.repository = null;
        this.recentSearches = Transformations.switchMap(this.enabledTrigger, new Function() {
            @Override
            public final Object apply(Object input) {
                // A false trigger returns null, which leaves recentSearches without a source, so
                // it keeps its last value.
                if (((Boolean) input).booleanValue()) {
                    AppRepository database = SearchViewModel.this.repository.database;
                    // searches from the last ten days
                    long cutoff = (System.currentTimeMillis() / 1000) - 864000;

                    // The cutoff is in seconds: with the clock at 1,000,000 s it is 136,000, ten
                    // days of 86,400 s earlier.
                    LiveData source = database.searchHistoryDao.getSince(cutoff);
                    // Rows are mapped by ResultMapper, repeats of an equal list are dropped, and
                    // each new list goes through RecentSearchFilter.
                    LiveData mapped = Transformations.map(source, new ResultMapper());
                    LiveData distinct = Transformations.distinctUntilChanged(mapped);
                    return Transformations.switchMap(distinct, new RecentSearchFilter(this));
                }
                return null;
            }
        });

        this.suggestions = Transformations.switchMap(this.searchingTrigger, new SuggestionSource(this));

        this.results = Transformations.switchMap(this.searchingTrigger, new Function() {
            @Override
            public final Object apply(Object input) {
                if (((Boolean) input).booleanValue()) {
                    SearchViewModel query = SearchViewModel.this;
                    String queryValue = query.searchQuery.get();
                    AppRepository database = query.repository.database;
                    // A trailing * is added to the query, for example "cat" becomes "cat*", and
                    // the DAO search receives that string.
                    String prepared = String.format("%s*", queryValue);
                    return Transformations.distinctUntilChanged(database.contentDao.search(prepared));
                }
                return null;
            }
        });

        // The holder passed in must be a ReelsRepository, or the cast throws ClassCastException.
        this.repository = (ReelsRepository) repository;
        this.searchResults = this.results;
        this.hasContent = this.hasResults;
        this.itemClickEvent = this.resultLive;
    }

    /** A search for the query already set, as the voice search starts it. */
    public final void search() {
        submitSearch();
    }

    /**
     * postValue delivers later on the main thread, after searchQuery has been set below, so the
     * rerun switchMaps read the new text. Each post calls their functions again, even if the value
     * was already true.
     */
    public final void updateQuery(final String query) {
        this.searchingLive.postValue(true);
        // hasQuery follows whether the query is empty; a null query throws NullPointerException.
        this.hasQuery.set(query.length() > 0);
        this.searchQuery.set(query);
        // isLongQuery is true above three characters: "abcd" sets it, "abc" clears it.
        if(searchQuery.get().length() > 3){
            this.isLongQuery.set(true);
        } else {
            this.isLongQuery.set(false);
        }
    }

    public final void submitSearch() {
        ReelsRepository repository = this.repository;
        String query = searchQuery.get();
        // The DatabaseTask runs on the shared write executor, off the caller's thread, with the
        // repository and the current query.
        BellarixRoomDatabase.writeExecutor.execute(new DatabaseTask(5, repository, query));
        // postValue keeps only the latest pending value, so when both posts land before the main
        // thread runs, only true is delivered and both search switchMaps rerun.
        this.searchingLive.postValue(false);
        this.searchingLive.postValue(true);
        // Observers of queryEvents get the submitted text once, as an event.
        this.submittedQuery.postValue(new Event(this.searchQuery.get()));
    }

    /**
     * switchMap function for suggestions. A true trigger searches suggestionDao with the query
     * plus * and passes each distinct result list through SuggestionFilter; false returns null.
     */
    static final class SuggestionSource implements Function {
        final SearchViewModel searchViewModel;

        SuggestionSource(final SearchViewModel searchViewModel) {
            this.searchViewModel = searchViewModel;
        }

        @Override
        public final Object apply(Object input) {
            if (((Boolean) input).booleanValue()) {
                SearchViewModel viewModel = this.searchViewModel;
                String query = viewModel.searchQuery.get();
                AppRepository database = viewModel.repository.database;
                String prepared2 = String.format("%s*", query);

                LiveData cache = database.suggestionDao.search(prepared2);
                LiveData distinct = Transformations.distinctUntilChanged(cache);
                SuggestionFilter suggestionFilter = new SuggestionFilter(this);
                LiveData filter = Transformations.switchMap(distinct, suggestionFilter);
                return filter;
            }
            return null;
        }
    }

    /**
     * Equality and hash use only text, so a HashSet keeps one Suggestion per string; toString
     * returns text, which ArrayAdapter displays.
     */
    public static final class Suggestion {
        public String text;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || Suggestion.class != obj.getClass()) {
                return false;
            }
            Suggestion suggestion = (Suggestion) obj;
            return Objects.equals(text, suggestion.text);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(text);
        }

        @Override
        public final String toString() {
            return text;
        }
    }
}
