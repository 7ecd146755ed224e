/*
 * Hosts the search screen. onCreate gets the search view model and settings and registers a
 * voice-input launcher. onCreateView inflates the layout and attaches SearchInputFilter to the
 * query field. onViewCreated wires four view-model streams to observers: one for voice search, one
 * for result navigation and two for analytics. Voice search runs from VoiceSearchObserver
 * launching speechLauncher to VoiceResultListener, which writes the recognised text into the view
 * model and searches. onDestroyView removes observers and drops the binding. onDestroy unregisters
 * the launcher and queues repository work on the database executor.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import com.bellarix.video.R;
import com.bellarix.video.database.BellarixRoomDatabase;

import app.binding.SearchChipBinding;
import app.repository.ReelsRepository;
import app.settings.AppConfigStore;
import app.util2.AppUtils;
import app.viewmodel.SearchViewModel;

public class SearchFragment extends BaseFragment {
    public SearchViewModel viewModel15 = null;
    public SearchChipBinding binding = null;
    public final SearchInputFilter searchFilter = new SearchInputFilter();
    public AppConfigStore settings;
    public static final int SPEECH_REQUEST_CODE = 0;
    public ActivityResultLauncher<Intent> speechLauncher;

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ReelsRepository createRoomViewModelFactory = AppUtils.createRoomViewModelFactory(this.activity);
        this.settings = AppConfigStore.getInstance(this.activity);
        SearchViewModel searchViewModel = (SearchViewModel) AppUtils.getViewModel(this, SearchViewModel.class, createRoomViewModelFactory);
        this.viewModel15 = searchViewModel;
        // The same instance goes into both viewModel15 and the base class's viewModel field;
        // onCreateView reads it back through viewModel with a cast.
        this.viewModel = searchViewModel;
        SearchViewModel searchViewModel2 = this.viewModel15;
        boolean familyFilterEnabled = this.settings.familyFilter;
        searchViewModel2.getClass();
        app.codec.CryptoUtils.logScreenView(this.activity, "HomeFragment", "home");
        // The launcher is registered in onCreate, before the fragment starts, as the activity
        // result API requires. It is unregistered in onDestroy.
        this.speechLauncher = registerForActivityResult(new f.d_2(), new VoiceResultListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SearchChipBinding searchChipBinding = (SearchChipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_fragment_search, viewGroup, false, null);
        this.binding = searchChipBinding;
        searchChipBinding.setViewModel((SearchViewModel) this.viewModel);
        this.binding.categoryInput.setFilters(new InputFilter[]{this.searchFilter});
        // enabledLive is set to true each time the view is created.
        this.viewModel15.enabledLive.setValue(Boolean.TRUE);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.speechLauncher.unregister();
        ReelsRepository repository = this.viewModel15.repository;
        repository.getClass();
        BellarixRoomDatabase.databaseExecutor.execute(new na.d_2(repository, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewModel15.loadingState.removeObservers(this);
        this.viewModel15.resultLive.removeObservers(this);
        this.viewModel15.submittedQuery.removeObservers(this);
        this.viewModel15.clearLive.removeObservers(this);
        this.binding.unbind();
        // The binding is null from here until the next onCreateView, so no code may use it in
        // between.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.activity.getSupportActionBar().show();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.setLifecycleOwner(this);
        this.viewModel15.loadingState.observe(getViewLifecycleOwner(), new VoiceSearchObserver(this));
        this.viewModel15.resultLive.observe(getViewLifecycleOwner(), new DetailNavigationObserver2(this));
        this.viewModel15.submittedQuery.observe(getViewLifecycleOwner(), new SearchAnalyticsObserver(this));
        this.viewModel15.clearLive.observe(getViewLifecycleOwner(), new SearchResultsAnalyticsObserver(this));
    }
}
