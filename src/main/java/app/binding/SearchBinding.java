/*
 * Connects a search screen's views to a SearchViewModel. View-model observables drive the input
 * text, view visibility, the list and suggestion adapters, and the recent-search chips. Clicks and
 * typing flow back as view-model calls. Each observable change, setViewModel or invalidateAll ORs
 * a bit into pendingFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views they cover. Bits 1 to 64 belong to the seven observables in
 * registration slots 0 to 6, 128 marks a new view model, and 256 marks a full refresh.
 */
package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;
import com.bellarix.video.database.BellarixRoomDatabase;

import java.util.List;

import adapter.SearchAdapter;
import adapter.SuggestionAdapter;
import adapters.BindingAdapters;
import app.form.ChipClickListener;
import app.form.ChipRemoveListener;
import app.model.ContentEntity;
import app.model.KeyedRecord;
import app.repository.ReelsRepository;
import app.util.event.Event;
import app.viewmodel.SearchViewModel;
import callback.ClickListener;
import callback.TextChangeListener;

/**
 * Implements both callback interfaces so that one instance receives the clicks and text changes of
 * every listener it creates, which are told apart by their ids.
 */
public final class SearchBinding extends SearchChipBinding implements ClickListener.ClickHandler, TextChangeListener.TextChangeCallback {
  // Views without bindings that are still looked up by mapBindings.
  public static final SparseIntArray viewIdIndexes;

  public final AppCompatImageButton backButton;

  public final AppCompatImageButton clearTextButton;

  /**
   * Shown or hidden together with submitButton, following hasHistory.
   */
  public final View historyDivider;

  /**
   * Acts as the submit control: a click runs submitSearch, and it is visible only while hasHistory
   * is true.
   */
  public final AppCompatTextView submitButton;

    /**
     * Each listener's id selects its case in onClick: 5 clears stored history, 3 empties the
     * query, 2 posts a loading event and 4 submits the search.
     */
    public final ClickListener clearHistoryListener;
    public final ClickListener clearTextListener;
    public final ClickListener backListener;
    public final ClickListener submitListener;
    /**
     * Forwards edits to onTextChanged; its id 1 is not read there.
     */
    public final TextChangeListener searchTextListener;

  // Two-way binding: pushes the typed text back into the view model's query.
  public InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String value = BindingAdapters.getTextString(SearchBinding.this.categoryInput);
      SearchViewModel viewModel = SearchBinding.this.viewModel;
      // With no view model, or a null searchQuery field, the edit stays in the view and is not
      // stored.
      if ((viewModel != null ? 1 : 0) != 0) {
        ObservableField<String> searchQuery = viewModel.searchQuery;
        if ((searchQuery == null ? 0 : 1) != 0) {
          // Setting the field fires onChangeViewModelSearchQuery (bit 32), so the next pass writes
          // this same text back through setTextString.
          searchQuery.set(value);
        }
      }
    }
  };

  // Bit set of pending binding updates; 0x100 means everything.
  public long pendingFlags = -1L;

  static {
    // These ids fill positions 10 and 11 of the bindings array that the private constructor reads.
    viewIdIndexes = new SparseIntArray();
    SearchBinding.viewIdIndexes.put(R.id.search_root, 10);
    SearchBinding.viewIdIndexes.put(R.id.recent, 11);
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns 12 slots, indexes 0 to 11, which the
    // private constructor casts to their view types.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, SearchBinding.viewIdIndexes));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatAutoCompleteTextView)bindings[1], (ConstraintLayout)bindings[6], (RecyclerView)bindings[9], (ChipGroup)bindings[8], (MaterialTextView)bindings[7]);
    MaterialTextView recent = (MaterialTextView)bindings[11];
    LinearLayout searchRoot = (LinearLayout)bindings[10];
    this.categoryInput.setTag(null);
    this.noContentsLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.backButton = (AppCompatImageButton)bindings[2];
    this.backButton.setTag(null);
    this.clearTextButton = (AppCompatImageButton)bindings[3];
    this.clearTextButton.setTag(null);
    this.historyDivider = (View)bindings[4];
    this.historyDivider.setTag(null);
    this.submitButton = (AppCompatTextView)bindings[5];
    this.submitButton.setTag(null);
    this.filterChips.setTag(null);
    this.itemList.setTag(null);
    this.emptyText.setTag(null);
    this.setRootTag(root);

      // These ids must match the cases in onClick; changing one side alone routes the click to a
      // different action or to none.
      this.clearHistoryListener = new ClickListener(this, 5);

      this.clearTextListener = new ClickListener(this, 3);

      this.backListener = new ClickListener(this, 2);

      this.submitListener = new ClickListener(this, 4);

      this.searchTextListener = new TextChangeListener(this, 1);

    // Replaces the initial -1 in pendingFlags with 256, which passes every mask in
    // executeBindings, so the first pass installs adapters and listeners even if no view model has
    // been set yet.
    this.invalidateAll();
  }

  @Override
  public void onTextChanged(int sourceId, Editable text) {
    SearchViewModel viewModel = this.viewModel;

      if ((viewModel != null ? 1 : 0) != 0) {
        // Editable.toString gives the whole current text, not just the inserted characters.
        viewModel.updateQuery(text.toString());
      }

  }

  @Override
  public void onClick(int sourceId, View view) {

    switch(sourceId) {
      case 2:
        SearchViewModel viewModel = this.viewModel;

          if ((viewModel == null ? 0 : 1) != 0) {
            // setValue is called from a click callback, which runs on the main thread as
            // LiveData.setValue requires; the visible effect depends on whoever observes
            // loadingState.
            viewModel.loadingState.setValue(new Event<>(true));
          }

        break;
      case 3:
        SearchViewModel viewModel2 = this.viewModel;

          if ((viewModel2 == null ? 0 : 1) != 0) {

              // Clearing the field sets change bit 32, which empties the input view on the next
              // pass.
              viewModel2.searchQuery.set("");

          }

        break;
      case 4:
        SearchViewModel viewModel3 = this.viewModel;

          if ((viewModel3 == null ? 0 : 1) != 0) {
            viewModel3.submitSearch();
          }

        break;
      case 5:
        SearchViewModel viewModel4 = this.viewModel;

          if ((viewModel4 == null ? 0 : 1) != 0) {
            ReelsRepository repository = viewModel4.repository;
            // The clear is submitted to databaseWriteExecutor instead of being run inside the
            // click callback; the repository is read first and captured by the lambda.
            BellarixRoomDatabase.databaseWriteExecutor.execute(() -> repository.database.database.z().clearAll());
          }

        break;
    }
  }

  /**
   * Bit 128 makes every view-model block in executeBindings re-read and re-register from the new
   * instance; 25 is the same variable id that setVariable checks.
   */
  @Override
  public void setViewModel(SearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.pendingFlags |= 128;
    }
    this.notifyPropertyChanged(25);
    super.requestRebind();
  }

  /**
   * Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
   * fresh bits for another pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    List<SearchViewModel.Suggestion> suggestions = null;
    List<ContentEntity> searchResults = null;
    List<KeyedRecord> recentSearches = null;
    int viewModelHasHistoryViewVISIBLEViewVISIBLEGONE = 0;
    int viewModelHasQueryViewVISIBLEViewGONEViewGONEViewGONE = 0;
    int noResultViewVISIBLEViewGONEViewGONEViewGONE = 0;
    int viewModelHasContentViewVISIBLEViewGONE = 0;
    String searchQuery = null;

      SearchViewModel viewModel = this.viewModel;

      // 511 covers bits 1 through 256. Each inner mask is one observable's bit plus 128 and 256;
      // for example 385 = 256 + 128 + 1 for recentSearches. A new view model or a full refresh
      // therefore re-reads every source.
      if ((dirtyFlags & 511L) != 0) {

          if ((dirtyFlags & 385L) != 0) {
            LiveData<List<KeyedRecord>> viewModelRecentSearches2 = null;
            if (viewModel != null) {
              viewModelRecentSearches2 = viewModel.recentSearches;
            }
            // Slot 0 here is the localFieldId that onFieldChange maps back to
            // onChangeViewModelRecentSearches; the other slots follow the same pairing.
            this.updateLiveDataRegistration(0, viewModelRecentSearches2);
            if (viewModelRecentSearches2 != null) {
              recentSearches = viewModelRecentSearches2.getValue();
            }
          }
          if ((dirtyFlags & 386L) != 0) {
            LiveData<List<ContentEntity>> searchResults2 = null;
            if (viewModel != null) {
              searchResults2 = viewModel.searchResults;
            }
            this.updateLiveDataRegistration(1, searchResults2);
            if (searchResults2 != null) {
              searchResults = searchResults2.getValue();
            }
          }
          if ((dirtyFlags & 388) != 0) {
            ObservableBoolean viewModelHasHistory = null;
            if (viewModel != null) {
              viewModelHasHistory = viewModel.hasHistory;
            }
            this.updateRegistration(2, viewModelHasHistory);
            boolean ViewModelHasHistoryGET = false;
            if (viewModelHasHistory != null) {
              ViewModelHasHistoryGET = viewModelHasHistory.get();
            }
            if ((dirtyFlags & 388) != 0) {
              if (ViewModelHasHistoryGET) {
                dirtyFlags |= 1024;
              }
              else {
                dirtyFlags |= 512;
              }
            }
            viewModelHasHistoryViewVISIBLEViewVISIBLEGONE = ViewModelHasHistoryGET?View.VISIBLE:View.GONE;
          }
          if ((dirtyFlags & 392) != 0) {
            ObservableBoolean viewModelHasQuery = null;
            if (viewModel != null) {
              viewModelHasQuery = viewModel.hasQuery;
            }
            this.updateRegistration(3, viewModelHasQuery);
            boolean viewModelHasQueryGET = false;
            if (viewModelHasQuery != null) {
              viewModelHasQueryGET = viewModelHasQuery.get();
            }
            if ((dirtyFlags & 392) != 0) {
              if (viewModelHasQueryGET) {
                dirtyFlags |= 16384;
              }
              else {
                dirtyFlags |= 8192;
              }
            }
            if ((dirtyFlags & 392) != 0) {
              if (viewModelHasQueryGET) {
                dirtyFlags |= 65536;
              }
              else {
                dirtyFlags |= 32768;
              }
            }
            // Example: hasQuery true gives clearTextButton VISIBLE and backButton GONE, and false
            // swaps them, so exactly one of the two is shown.
            viewModelHasQueryViewVISIBLEViewGONEViewGONEViewGONE = viewModelHasQueryGET?View.VISIBLE:View.GONE;
            noResultViewVISIBLEViewGONEViewGONEViewGONE = !viewModelHasQueryGET?View.VISIBLE:View.GONE;
          }
          if ((dirtyFlags & 400) != 0) {
            ObservableBoolean viewModelHasContent2 = null;
            if (viewModel != null) {
              viewModelHasContent2 = viewModel.hasContent;
            }
            this.updateRegistration(4, viewModelHasContent2);
            boolean ViewModelHasContentGET = false;
            if (viewModelHasContent2 != null) {
              ViewModelHasContentGET = viewModelHasContent2.get();
            }
            if ((dirtyFlags & 400) != 0) {
              if (ViewModelHasContentGET) {
                dirtyFlags |= 4096;
              }
              else {
                dirtyFlags |= 2048;
              }
            }
            // noContentsLayout is shown when hasContent is true and hidden otherwise.
            viewModelHasContentViewVISIBLEViewGONE = ViewModelHasContentGET?View.VISIBLE:View.GONE;
          }
          if ((dirtyFlags & 416) != 0) {
            ObservableField<String> viewModelSearchQuery = null;
            if (viewModel != null) {
              viewModelSearchQuery = viewModel.searchQuery;
            }
            this.updateRegistration(5, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
              searchQuery = viewModelSearchQuery.get();
            }
          }
          if ((dirtyFlags & 448) != 0) {
            LiveData<List<SearchViewModel.Suggestion>> viewModelSuggestions2 = null;
            if (viewModel != null) {
              viewModelSuggestions2 = viewModel.suggestions;
            }
            this.updateLiveDataRegistration(6, viewModelSuggestions2);
            if (viewModelSuggestions2 != null) {
              suggestions = viewModelSuggestions2.getValue();
            }
          }

      }

    if ((dirtyFlags & 416) != 0) {
      BindingAdapters.setTextString(this.categoryInput, searchQuery);
    }
    // Runs only for a new view model or a full refresh, so fresh adapters are made then and reused
    // by later list updates. It must come before the suggestion and result blocks, which cast and
    // fill whatever adapter is installed.
    if ((dirtyFlags & 384) != 0) {
      this.categoryInput.setAdapter(new SuggestionAdapter(this.categoryInput.getContext()));
      RecyclerView itemList = this.itemList;
      String format = "grid";
      if (format == "grid") {
        // The condition compares a local constant with itself, so results are always laid out
        // three per row.
        itemList.setLayoutManager(new GridLayoutManager(itemList.getContext(), 3));
      }
      // The adapter is built with the view model current at this pass; a later setViewModel
      // replaces it with a new adapter.
      itemList.setAdapter(new SearchAdapter(viewModel));
    }
    if ((dirtyFlags & 448) != 0) {
      SuggestionAdapter adapter = (SuggestionAdapter) this.categoryInput.getAdapter();

      if ((adapter != null ? 1 : 0) != 0 && suggestions != null) {
        // A null or empty suggestion list leaves the adapter's previous entries in place; only a
        // non-empty list replaces them.
        if (suggestions.size() > 0) {
          adapter.clear();
          adapter.addAll(suggestions);
          adapter.notifyDataSetChanged();
        }
      }
    }
    // Listeners are attached only on a full refresh, which the constructor's invalidateAll
    // guarantees. A new view model does not need them reattached, because onClick and
    // onTextChanged read this.viewModel at event time.
    if ((dirtyFlags & 256) != 0) {

        BindingAdapters.setTextWatcher(this.categoryInput, (this.searchTextListener), (this.searchTextAttrChanged));

      this.backButton.setOnClickListener(this.backListener);
      this.clearTextButton.setOnClickListener(this.clearTextListener);
      this.submitButton.setOnClickListener(this.submitListener);
      // A tap on emptyText clears stored history (listener id 5).
      this.emptyText.setOnClickListener(this.clearHistoryListener);
    }
    if ((dirtyFlags & 400) != 0) {
      this.noContentsLayout.setVisibility(viewModelHasContentViewVISIBLEViewGONE);
    }
    // Both visibilities come from the single hasQuery value read above.
    if ((dirtyFlags & 392) != 0) {
      this.backButton.setVisibility(noResultViewVISIBLEViewGONEViewGONEViewGONE);
      this.clearTextButton.setVisibility(viewModelHasQueryViewVISIBLEViewGONEViewGONEViewGONE);
    }
    if ((dirtyFlags & 388) != 0) {
      this.historyDivider.setVisibility(viewModelHasHistoryViewVISIBLEViewVISIBLEGONE);
      this.submitButton.setVisibility(viewModelHasHistoryViewVISIBLEViewVISIBLEGONE);
    }
    if ((dirtyFlags & 386) != 0) {

      RecyclerView itemList = this.itemList;
      // A null LiveData value keeps the current list; any non-null list, even an empty one, is
      // handed to submitList. The cast relies on the SearchAdapter installed in an earlier or the
      // same pass.
      if (searchResults != null) {

          ((SearchAdapter) itemList.getAdapter()).submitList(searchResults);

      }
    }
    if ((dirtyFlags & 385) != 0) {

      ChipGroup filterChips = this.filterChips;
      // A null list leaves the existing chips untouched.
      if (recentSearches != null) {
        // The group is rebuilt from the list, so an empty list clears the old chips.
        filterChips.removeAllViews();
        if (recentSearches.size() > 0) {

          for (final KeyedRecord record : recentSearches) {

            // Inflating with the group as parent but attachToRoot false gives the chip the group's
            // layout params without adding it; addView below adds it.
            Chip view = (Chip)LayoutInflater.from(filterChips.getContext()).inflate(R.layout.search_chips, filterChips, false);

            view.setText(record.key);
            view.setCloseIconVisible(true);
            // The source record is stored on the chip itself, alongside the chip and group passed
            // to ChipRemoveListener.
            view.setTag(record);
            view.setOnCloseIconClickListener(new ChipRemoveListener(filterChips, view, viewModel));
            view.setOnClickListener(new ChipClickListener(viewModel));
            filterChips.addView(view);
          }
        }
      }
    }
  }

  /**
   * True from construction until the first executeBindings clears the flags, and again whenever
   * any change bit is set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites instead of ORing, because 256 alone already satisfies every mask in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.pendingFlags = 256;
    }
    this.requestRebind();
  }

  /**
   * localFieldId is the slot that executeBindings gave to updateRegistration or
   * updateLiveDataRegistration. The return value says whether the change marked anything dirty,
   * and unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelRecentSearches((LiveData<List<KeyedRecord>>) object, fieldId);
      case 1:
        return onChangeViewModelSearchResults((LiveData<List<ContentEntity>>) object, fieldId);
      case 2:
        return onChangeViewModelHasHistory((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeViewModelHasQuery((ObservableBoolean) object, fieldId);
      case 4:
        return onChangeViewModelHasContent((ObservableBoolean) object, fieldId);
      case 5:
        return onChangeViewModelSearchQuery((ObservableField<String>) object, fieldId);
      case 6:
        return onChangeViewModelSuggestions((LiveData<List<SearchViewModel.Suggestion>>) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets this slot's bit and returns true; any other fieldId is ignored. The six
   * handlers below follow the same pattern, each with its own bit: 2, 4, 8, 16, 32 and 64.
   */
  private boolean onChangeViewModelRecentSearches(LiveData<List<KeyedRecord>> viewModelRecentSearches, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 0b1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchResults(LiveData<List<ContentEntity>> viewModelSearchResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 0b10;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasHistory(ObservableBoolean ViewModelHasHistory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasQuery(ObservableBoolean ViewModelHasQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasContent(ObservableBoolean ViewModelHasContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 16;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSearchQuery(ObservableField<String> viewModelSearchQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 32;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSuggestions(LiveData<List<SearchViewModel.Suggestion>> viewModelSuggestions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 64;
      }
      return true;
    }
    return false;
  }

  /**
   * Only id 25, the view model, is accepted. Any other id returns false, and a value of the wrong
   * type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {

      this.setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
