/*
 * Fragment that lists more episodes for either a content item or a genre, depending on its
 * arguments. onCreate loads the family filter and the arguments and obtains the
 * SubcategoryViewModel. onCreateView inflates the binding and pushes the selection into that view
 * model. onViewCreated observes its content events with MoreEpisodeObserver, and onDestroyView
 * removes those observers and releases the binding.
 */
package app.ui.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.ListBindingBase;
import app.codec.CryptoUtils;
import app.model.ContentEntity;
import app.settings.AppConfigStore;
import app.util2.AppUtils;
import app.viewmodel.SubcategoryViewModel;
import com.bellarix.video.R;

import java.io.Serializable;

public class MoreEpisodeFragment extends BaseFragment {

    public static final int MORE_EPISODE_FLAG = 0;
    public ContentEntity content = null;
    public String genre;
    public SubcategoryViewModel viewModel8;
    public ListBindingBase binding;
    public boolean showToolBar;
    public AppConfigStore userSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = AppConfigStore.getInstance(activity);
        // Created through the Room-backed factory; the family filter is copied in immediately so
        // the view model filters from the first load.
        viewModel8 = (SubcategoryViewModel) AppUtils.getViewModel(this, SubcategoryViewModel.class, AppUtils.createRoomViewModelFactory(activity));
        viewModel8.ageRestricted = userSession.familyFilter;
        // A "content" entity takes priority; the "genre" string is read only when no content was
        // passed. getArguments must be non-null here.
        Serializable serializable = this.getArguments().getSerializable("content");

        if (serializable == null) {
            serializable = this.getArguments().getString("genre");
        }

        // A null value fails both instanceof checks, so if neither argument exists then both
        // content and genre stay null.
        if (serializable instanceof ContentEntity) {
            this.content = (ContentEntity) serializable;
        } else if (serializable instanceof String){
            this.genre = (String) serializable;
        }

        showToolBar = this.getArguments().getBoolean("isShowToolBar");
        // Exposes the same view model through the base class field.
        viewModel = viewModel8;
        CryptoUtils.logScreenView(activity, MoreEpisodeFragment.class.getSimpleName(), "moreepisode");
    }

    @Override
    public final boolean isRequired() {
        activity.finish();
        return true;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.more_episode_layout, container, false);
        View root = binding.getRoot();

        binding.setViewModel(viewModel8);
        // These fields must be set before the bound layout reads them, which is why they are
        // assigned here rather than in onViewCreated.
        viewModel8.selectedContent = content;
        viewModel8.loadingState.setValue(true);
        viewModel8.subcategory = genre;
        viewModel8.loadingState.setValue(true);
        // postValue delivers on the main thread later, unlike the synchronous setValue calls
        // above.
        viewModel8.showBackButton.postValue(showToolBar);

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Observers are removed with the view's lifecycle owner before the binding is released;
        // binding is nulled so it is not used after the view is gone.
        viewModel8.contentEvent.removeObservers(getViewLifecycleOwner());
        binding.unbind();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner the binding would not react to LiveData changes in the view
        // model.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel8.contentEvent.observe(getViewLifecycleOwner(), new MoreEpisodeObserver(this));
    }
}
