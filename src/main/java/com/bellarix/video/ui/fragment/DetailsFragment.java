/*
 * Shows the details of one piece of content, bound to an EpisodeViewModel, with a tab area that
 * switches between an episode list tagged "episode" and a "more" list tagged "more". onCreate
 * takes the shared ContentHelper and fills the model with the content id from the arguments, the
 * config store and the user API, then starts its event observation; it also observes the
 * activity-scoped PlayerViewModel. onActivityCreated links a SelectionViewModel shared with the
 * activity, so quality and episode choices made there reach the model. The model's events are
 * observed from onViewCreated and removed in onDestroyView. Player launches go through
 * createPlayerIntent.
 */
package com.bellarix.video.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MainScreenBinding;
import app.codec.CryptoUtils;
import app.download.ContentHelper;
import app.download.DownloadComponents;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.player.PlayerViewModel;
import app.repository.UserApiDelegate;
import app.settings.AppConfigStore;
import app.ui.observers.BaseFragment;
import app.ui.observers.ContentIdObserver;
import app.ui.observers.ContentListObserver;
import app.ui.observers.DetailsDownloadObserver;
import app.ui.observers.DetailsStateObserver;
import app.ui.observers.EntitlementObserver;
import app.ui.observers.EpisodeListFragment;
import app.ui.observers.LoginLaunchObserver2;
import app.ui.observers.MoreEpisodeFragment;
import app.ui.observers.MoreLaunchObserver;
import app.ui.observers.PlanSelectionObserver;
import app.ui.observers.PlaybackIntentObserver;
import app.ui.observers.ShareContentObserver;
import app.ui.observers.SubscriptionExpiredObserver;
import app.ui.observers.TrailerCheckObserver;
import app.util.event.Event;
import app.util2.AppUtils;
import app.viewmodel.EpisodeViewModel;
import app.viewmodel.SelectionViewModel;

import com.google.android.material.tabs.TabLayout;
import com.bellarix.video.LandscapePlayerAndCastPayerActivity;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.List;

public class DetailsFragment extends BaseFragment implements ContentHelper.PlaybackListener {
    public final static int REQUEST_CODE_PLACEHOLDER;
    public FragmentManager fragmentManager;
    public EpisodeListFragment episodesFragment;
    public MoreEpisodeFragment moreFragment;
    public EpisodeViewModel detailsViewModel;
    public SelectionViewModel sessionViewModel;
    public PlayerViewModel playerViewModel;
    public MainScreenBinding detailsBinding;
    /**
     * Read from the "contentId" argument in onCreate, so the fragment must be created with
     * arguments.
     */
    public String contentId;
    public boolean isTrailer = false;
    public Integer seasonIndex = 0;
    public ContentHelper contentHelper;
    /**
     * Bound to the looper of the thread that constructs the fragment; onActivityResult posts its
     * delayed refreshes to it.
     */
    public Handler handler = new Handler();

    static {
        REQUEST_CODE_PLACEHOLDER = 0;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialize SelectionViewModel shared with hosting activity
        sessionViewModel = new ViewModelProvider(activity).get(SelectionViewModel.class);
        // Observe selection index and apply to ViewModel
        sessionViewModel.selectedIndex.observe(getViewLifecycleOwner(), index -> {
            // Negative indices are ignored; only 0 and above reach selectQuality.
            if (index >= 0) {
                detailsViewModel.selectQuality(index);
            }
        });
        // Observe selected episode; download it only when logged in and subscribed
        sessionViewModel.selectedItem.observe(getViewLifecycleOwner(), episode -> {
            // The single episode is wrapped in a list because downloadEpisodes takes a list.
            ArrayList<EpisodesEntity> downloadList = new ArrayList<>();
            downloadList.add(episode);
            // The checks run in order. A logged-out user gets a login event. A logged-in user
            // whose canDownload is false gets a "more" event. Only a user who passes both starts
            // the download.
            if (!detailsViewModel.isLoggedIn.get()) {
                detailsViewModel.loginLaunchSource.setValue(new Event<>(Boolean.TRUE));
            } else if (!detailsViewModel.canDownload.get()) {
                detailsViewModel.moreLaunchSource.setValue(new Event<>(Boolean.TRUE));
            } else {
                detailsViewModel.downloadEpisodes(downloadList);
            }
        });
        // Show episode list by default
        episodesFragment = new EpisodeListFragment();
        // Replaces any list an earlier view left in tabArea, under the tag "episode" so the tab
        // listener can find it later with findFragmentByTag. This relies on fragmentManager having
        // been set in onCreate.
        FragmentManager tabManager = fragmentManager;
        a_2 tabTransaction = new a_2(tabManager);
        tabTransaction.f(R.id.tabArea, episodesFragment, "episode");
        tabTransaction.j();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Requests 4000 and 4001 with RESULT_OK both restart the model's event observation one
        // second later through handler. Any other code or result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 4000) {
            handler.postDelayed(() -> detailsViewModel.observeEvents(), 1000);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 4001) {
            handler.postDelayed(() -> detailsViewModel.observeEvents(), 1000);
            // For 4001 only, a "forceSubscription" extra set to true opens MoreActivity with
            // action 3 under request 4000, so its OK result later comes back through the first
            // branch.
            if (resultData != null) {
                final Intent intent = resultData;
                final boolean forceSubscription = intent.getBooleanExtra("forceSubscription", false);
                if (forceSubscription) {
                    Intent subIntent = new Intent(activity, MoreActivity.class);
                    subIntent.putExtra("action", 3);
                    activity.startActivityFromFragment(this, subIntent, 4000);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentHelper helper;
        // Make sure the shared ContentHelper exists, then take it
        synchronized (DownloadComponents.class) {
            DownloadComponents.initDownloadManager(activity);
            helper = DownloadComponents.contentHelper;
        }
        contentHelper = helper;
        // The app factory becomes the model's API delegate, while the model itself comes from the
        // Room factory on the next lines.
        UserApiDelegate userDelegate = AppUtils.createAppViewModelFactory(activity);
        contentId = getArguments().getString("contentId");
        detailsViewModel = (EpisodeViewModel) AppUtils.getViewModel(this, EpisodeViewModel.class, AppUtils.createRoomViewModelFactory(activity));
        AppConfigStore configStore = AppConfigStore.getInstance(activity);
        detailsViewModel.appConfig = configStore;
        detailsViewModel.lastCheckedTime = configStore.lastSubFetched;
        detailsViewModel.contentId = contentId;
        detailsViewModel.api = userDelegate;
        // Called only after contentId, appConfig, lastCheckedTime and api have been assigned
        // above.
        detailsViewModel.observeEvents();
        detailsViewModel.playerState.setValue(true);
        viewModel = detailsViewModel;
        cc.b_2.c(this.activity);
        // Saved here because onActivityCreated and the tab listener build their transactions from
        // it. As the activity's manager, it resolves the "episode" and "more" tags across the
        // whole activity.
        fragmentManager = activity.getSupportFragmentManager();
        CryptoUtils.logScreenView(getActivity(), "DetailsFragment", "detailsFragment");
        // Scoped to the activity, so the same PlayerViewModel instance is shared with the host and
        // its other fragments.
        playerViewModel = new ViewModelProvider(getActivity()).get(PlayerViewModel.class);
        // Observed with the activity as owner, so it is not removed when the fragment goes away;
        // onDestroy removes it explicitly.
        playerViewModel.entitlementState.observe(activity, new EntitlementObserver(this));
        // Uses the fragment as owner, so LiveData drops this observer when the fragment is
        // destroyed.
        playerViewModel.playbackIntent.observe(this, new PlaybackIntentObserver(this));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        detailsBinding = (MainScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_details, container, false, null);
        View view = detailsBinding.getRoot();
        TabLayout tabLayout = detailsBinding.tabLayout;
        // Only onTabSelected has a body: position 0 uses the "episode" fragment and 1 uses the
        // "more" fragment.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        FragmentManager manager = fragmentManager;
                        a_2 transaction = new a_2(manager);
                        // Both fragments are looked up by tag on each switch. "more" stays null
                        // until tab 1 has been selected once, because only case 1 creates it.
                        moreFragment = (MoreEpisodeFragment) fragmentManager.findFragmentByTag("more");
                        transaction.q(moreFragment);
                        episodesFragment = (EpisodeListFragment) fragmentManager.findFragmentByTag("episode");
                        transaction.u(episodesFragment);
                        transaction.j();
                        break;
                    case 1:
                        FragmentManager manager1 = fragmentManager;
                        a_2 transaction1 = new a_2(manager1);
                        episodesFragment = (EpisodeListFragment) fragmentManager.findFragmentByTag("episode");
                        transaction1.q(episodesFragment);
                        moreFragment = (MoreEpisodeFragment) fragmentManager.findFragmentByTag("more");
                        // The first selection of tab 1 creates the fragment with the currently
                        // selected episode as its "content" argument and adds it under tag "more";
                        // later selections reuse the tagged instance.
                        if (moreFragment == null) {
                            moreFragment = new MoreEpisodeFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("content", detailsViewModel.selectedEpisode.getValue());
                            moreFragment.setArguments(bundle);
                            transaction1.doAddOp(R.id.tabArea, moreFragment, "more", 1);
                        } else {
                            transaction1.u(moreFragment);
                        }
                        transaction1.j();

                        break;
                }
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(listener);
        detailsBinding.setViewModel(detailsViewModel);
        return view;
    }

    /**
     * Builds a non-trailer player intent for the given episode in the season at the model's
     * selectedIndex. For example, selectedIndex 2 picks episodeItems.get(2) and passes 2 as
     * seasonIndex. Unboxing throws if selectedIndex has no value, and get throws if the index is
     * past the end of the list.
     */
    public static Intent createEpisodeIntent(DetailsFragment fragment, int episodePosition) {
        int season = fragment.detailsViewModel.selectedIndex.getValue();
        List<CategoryItem> seasonList = fragment.detailsViewModel.episodeItems.getValue();
        CategoryItem selectedSeason = seasonList.get(season);
        return fragment.createPlayerIntent(false, episodePosition, season, fragment.detailsViewModel.selectedEpisode.getValue(), selectedSeason);
    }

    /**
     * A -1 for episodePosition or season, or a null entity or seasonItem, leaves that extra out
     * entirely. isTrailer, userId and accessToken are put in every case.
     */
    public final Intent createPlayerIntent(boolean trailerPlay, int episodePosition, int season, ContentEntity entity, CategoryItem seasonItem) {
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isTrailer", trailerPlay);
        if (episodePosition != -1) {
            bundle1.putInt("episodeIndex", episodePosition);
        }

        if (season != -1) {
            bundle1.putInt("seasonIndex", season);
        }

        if (entity != null) {
            bundle1.putSerializable("content", entity);
        }

        if (seasonItem != null) {
            bundle1.putSerializable("season", seasonItem);
        }
        Intent intent1 = new Intent(activity, LandscapePlayerAndCastPayerActivity.class);
        intent1.putExtra("userId", detailsViewModel.userId.get());
        intent1.putExtra("accessToken", detailsViewModel.accessToken.get());
        intent1.putExtras(bundle1);
        return intent1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        playerViewModel.entitlementState.removeObservers(activity);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Each call removes every observer of that field registered under the view lifecycle
        // owner, which is still available at this point in onDestroyView, so a rebuilt view does
        // not stack them.
        detailsViewModel.subscriptionExpired.removeObservers(getViewLifecycleOwner());
        detailsViewModel.planSelection.removeObservers(getViewLifecycleOwner());
        detailsViewModel.contentIdEvent.removeObservers(getViewLifecycleOwner());
        detailsViewModel.loginLaunch.removeObservers(getViewLifecycleOwner());
        detailsViewModel.moreLaunch.removeObservers(getViewLifecycleOwner());
        detailsViewModel.shareContent.removeObservers(getViewLifecycleOwner());
        detailsViewModel.detailsState.removeObservers(getViewLifecycleOwner());
        detailsViewModel.trailerCheck.removeObservers(getViewLifecycleOwner());
        sessionViewModel.selectedIndex.removeObservers(getViewLifecycleOwner());
        sessionViewModel.selectedItem.removeObservers(getViewLifecycleOwner());
        playerViewModel.playbackIntent.removeObservers(activity);
    }

    @Override
    public final boolean isRequired() {
        // Finishes the host activity and reports true.
        activity.finish();
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Keeps the fragment in contentHelper.listeners only between onStart and onStop; onStop
        // removes it before calling super.
        contentHelper.listeners.add(this);
    }

    @Override
    public final void onStop() {
        contentHelper.listeners.remove(this);
        super.onStop();
    }

    @Override
    public final void onPlaybackFinished() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each observer is built with this fragment and tied to the view lifecycle, so it stops
        // receiving updates once the view is destroyed.
        detailsBinding.setLifecycleOwner(getViewLifecycleOwner());
        detailsViewModel.subscriptionExpired.observe(getViewLifecycleOwner(), new SubscriptionExpiredObserver(this));
        detailsViewModel.planSelection.observe(getViewLifecycleOwner(), new PlanSelectionObserver(this));
        detailsViewModel.episodeList.observe(getViewLifecycleOwner(), new ContentListObserver(this));
        detailsViewModel.contentIdEvent.observe(getViewLifecycleOwner(), new ContentIdObserver(this));
        detailsViewModel.loginLaunch.observe(getViewLifecycleOwner(), new LoginLaunchObserver2(this));
        detailsViewModel.moreLaunch.observe(getViewLifecycleOwner(), new MoreLaunchObserver(this));
        detailsViewModel.detailsState.observe(getViewLifecycleOwner(), new DetailsStateObserver(this));
        detailsViewModel.detailsDownload.observe(getViewLifecycleOwner(), new DetailsDownloadObserver(this));
        detailsViewModel.shareContent.observe(getViewLifecycleOwner(), new ShareContentObserver(this));
        detailsViewModel.trailerCheck.observe(getViewLifecycleOwner(), new TrailerCheckObserver(this));
    }
}
