/*
 * Drives an episode detail screen from the local database. The trigger LiveData starts at false
 * and feeds switchMap chains that observe the content row, its seasons and its episode records by
 * contentId. The seasons chain picks the first category of the first season and posts it to
 * selectedCategory, which fills episodeList. userId, accessToken, isLoggedIn and canDownload
 * decide what downloadEpisodes and selectQuality do. observeEvents subscribes to four streams of
 * api. Many public fields are second names for the same objects. contentId and appConfig must be
 * set before the chains first run, because each loader reads them at that moment.
 */
package app.viewmodel;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import callback.SwitchingErrorConsumer;
import app.mappers.ResultMapper;
import app.util.event.Event;
import handler.EventSwitchConsumer;
import handler.SwitchingConsumer;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.data.ListItem;
import relation.SeasonGroup;
import app.repository.DownloadInfoRequest;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.settings.AppConfigStore;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EpisodeViewModel extends MessageViewModel {
    /**
     * Its familyFilter is passed to getReelsByGenre in loadRelatedContents.
     */
    public AppConfigStore appConfig;
    /**
     * Key for the content, season and episode queries. Each loader reads it only when trigger
     * emits, so a change takes effect at trigger's next value.
     */
    public String contentId;
    public ReelsRepository repository = null;
    public MutableLiveData<Boolean> playerState;
    public MutableLiveData trigger;
    public androidx.databinding.k_2<String> userId;
    public androidx.databinding.j_2 canDownload;
    public androidx.databinding.j_2 isLoggedIn;
    public androidx.databinding.j_2 isBusy;
    public androidx.databinding.k_2<String> accessToken;
    public androidx.databinding.j_2 hasEpisodes;
    public MutableLiveData<CategoryItem> selectedCategory;
    public MutableLiveData<Integer> selectedTab;
    public UserApiDelegate api;
    public MutableLiveData<Event<Boolean>> playEvents;
    public MutableLiveData playEventsLive;
    public Long lastActionTime;
    public Disposable eventDisposable;
    public Disposable downloadStatusLive;
    public Disposable sessionDisposable;
    public Disposable detailsDisposable;
    public Disposable downloadDisposable;
    public Disposable progressDisposable;
    public String quality;
    public MutableLiveData<Event<Boolean>> loginEvents;
    public MutableLiveData loginEventsLive;
    public MutableLiveData<Event<Integer>> qualityEvents;
    public MutableLiveData qualityEventsLive;
    public MutableLiveData<Event<Boolean>> noSubscriptionEvents;
    public MutableLiveData noSubscriptionEventsLive;
    public MutableLiveData<Event<Boolean>> downloadRestrictedEvents;
    public MutableLiveData downloadRestrictedEventsLive;
    public MutableLiveData downloadStatus;
    public MutableLiveData<Event<Boolean>> watchlistEvents;
    public MutableLiveData watchlistEventsLive;
    public MutableLiveData<Event<List<j9.b1_2>>> downloadItemsEvents;
    public MutableLiveData downloadItemsEventsLive;
    public MutableLiveData<Event<ContentEntity>> contentEvents;
    public MutableLiveData contentEventsLive;
    public LiveData<ContentEntity> currentEpisode;
    public LiveData<Integer> episodeQuality;
    public LiveData<List<CategoryItem>> episodeItems;
    public LiveData<ContentEntity> selectedEpisode;
    public LiveData<List<ListItem>> episodeList;
    public Disposable checkDisposable;
    public androidx.databinding.k_2<String> result;
    public Disposable subscription;
    public androidx.databinding.j_2 soundEnabled = new androidx.databinding.j_2(false);
    public MutableLiveData<Event<Boolean>> expiredLive = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> subscriptionExpired = expiredLive;
    public MutableLiveData<Event<Boolean>> openSearchEvent = new MutableLiveData<>();
    public MutableLiveData contentIdEvent = new MutableLiveData<>();
    public MutableLiveData detailsState = new MutableLiveData<>();
    public MutableLiveData shareContent = new MutableLiveData<>();
    public androidx.databinding.k_2<String> m_userId;
    public androidx.databinding.k_2<String> m_accessToken;
    public androidx.databinding.j_2 m_isLoggedIn;
    public androidx.databinding.j_2 m_isPaid;
    public MutableLiveData<Event<Boolean>> paidLive;
    public Long lastCheckedTime;
    public MutableLiveData downloadItemsLive;
    public MutableLiveData<CategoryItem> currentSeason;
    public MutableLiveData<Integer> selectedIndex;
    public LiveData<ContentEntity> contentLive;
    public LiveData<ContentEntity> contentDetails;
    public MutableLiveData<Event<ContentEntity>> playEvent;
    public MutableLiveData loginLaunch;
    public MutableLiveData<Event<Boolean>> loginLaunchSource;
    public MutableLiveData<Event<Boolean>> accountRequiredEvent;
    public MutableLiveData moreLaunch;
    public MutableLiveData<Event<Boolean>> moreLaunchSource;
    public MutableLiveData<Event<Boolean>> permissionRequiredEvent;
    public MutableLiveData detailsDownload;
    public MutableLiveData trailerCheck;
    public MutableLiveData planSelection;

    public EpisodeViewModel(ResultCallbackHolder repository) {
        // trigger and playerState are one object. Any new value, true or false, re-runs every
        // chain built on trigger, because the loaders ignore the Boolean they receive.
        trigger = playerState = new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>();
        new androidx.databinding.k_2<>("");
        new androidx.databinding.k_2<>("");
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new ArrayList<>();
        userId = new androidx.databinding.k_2<>();
        canDownload = new androidx.databinding.j_2(false);
        isLoggedIn = new androidx.databinding.j_2(false);
        isBusy = new androidx.databinding.j_2(false);
        accessToken = new androidx.databinding.k_2<>();
        hasEpisodes = new androidx.databinding.j_2(false);
        selectedCategory = new MutableLiveData<>();
        selectedTab = new MutableLiveData<>(Integer.valueOf(0));
        api = null;
        new MutableLiveData<>();
        playEventsLive = playEvents = new MutableLiveData<>();
        lastActionTime = 0L;
        eventDisposable = null;
        downloadStatusLive = null;
        sessionDisposable = null;
        detailsDisposable = null;
        downloadDisposable = null;
        progressDisposable = null;
        // Sent as the quality field of every download request until changed.
        quality = "HD";
        loginEventsLive = loginEvents = new MutableLiveData<>();
        new MutableLiveData<>();
        qualityEventsLive = qualityEvents = new MutableLiveData<>();
        noSubscriptionEventsLive = noSubscriptionEvents = new MutableLiveData<>();
        downloadRestrictedEventsLive = downloadRestrictedEvents = new MutableLiveData<>();
        downloadStatus = new MutableLiveData<>();
        new MutableLiveData<>(Boolean.FALSE);
        watchlistEventsLive = watchlistEvents = new MutableLiveData<>();
        downloadItemsEventsLive = downloadItemsEvents = new MutableLiveData<>();
        new MutableLiveData<>();
        contentEventsLive = contentEvents = new MutableLiveData<>();
        // On each trigger value, switchMap drops the previous database LiveData and observes a
        // fresh one for the current contentId.
        this.currentEpisode = Transformations.switchMap(this.trigger, new Function() {
            @Override
            public final Object apply(Object obj) {
                return loadCurrentEpisode((Boolean) obj);
            }
        });
        this.episodeQuality = Transformations.switchMap(this.trigger, new Function() {
            @Override
            public final Object apply(Object obj) {
                return loadEpisodeQuality((Boolean) obj);
            }
        });
        // Two stages: the first goes from trigger to the season groups, the second from those
        // groups to selectFirstCategory. selectFirstCategory also posts the first category to
        // selectedCategory, which starts episodeList.
        this.episodeItems = Transformations.switchMap(Transformations.switchMap(this.trigger, new Function() {
            @Override
            public final Object apply(Object obj) {
                return loadSeasons((Boolean) obj);
            }
        }), new Function() {
            @Override
            public final Object apply(Object obj) {
                return selectFirstCategory((List) obj);
            }
        });
        this.selectedEpisode = this.currentEpisode;
        // Choosing another category through selectedCategory switches episodeList to that
        // category's episodes.
        this.episodeList = Transformations.switchMap(this.selectedCategory, new Function() {
            @Override
            public final Object apply(Object obj) {
                return loadEpisodes((CategoryItem) obj);
            }
        });
        // Each new current episode switches to reels of the same genre, filtered by
        // appConfig.familyFilter.
        Transformations.switchMap(this.currentEpisode, new Function() {
            @Override
            public final Object apply(Object obj) {
                return loadRelatedContents((ContentEntity) obj);
            }
        });
        // The injected holder must be a ReelsRepository, otherwise this cast throws
        // ClassCastException.
        this.repository = (ReelsRepository) repository;
        // From here on each field on the left becomes the same object as the one it is assigned
        // from. For example, loginLaunch, loginLaunchSource, accountRequiredEvent and loginEvents
        // all share one LiveData, and paidLive is watchlistEvents.
        m_userId = userId;
        m_accessToken = accessToken;
        result = accessToken;
        m_isLoggedIn = isLoggedIn;
        m_isPaid = canDownload;
        paidLive = watchlistEvents;
        // This copies the current Long value, not a link: assigning lastActionTime later leaves
        // lastCheckedTime at 0.
        lastCheckedTime = lastActionTime;
        detailsDownload = downloadItemsLive = downloadItemsEventsLive;
        currentSeason = selectedCategory;
        selectedIndex = selectedTab;
        contentLive = contentDetails = currentEpisode;
        playEvent = contentEvents;
        loginLaunch = loginLaunchSource = accountRequiredEvent = loginEvents;
        moreLaunch = moreLaunchSource = noSubscriptionEvents;
        permissionRequiredEvent = downloadRestrictedEvents;
        trailerCheck = contentEvents;
        planSelection = qualityEventsLive;
    }

    /**
     * Returns a LiveData holding the first season group's categories and posts the first of them
     * to selectedCategory. A null or empty season list, or a first group with no categories,
     * returns a LiveData with no value and posts nothing, so episodeList keeps its earlier
     * category. Because postValue is asynchronous, selectedCategory changes only after this method
     * returns.
     */
    private LiveData selectFirstCategory(List list) {
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (list != null && list.size() > 0) {
            List categories = ((SeasonGroup) list.get(0)).categories;
            if (categories != null && categories.size() > 0) {
                mutableLiveData.setValue(categories);
                this.selectedCategory.postValue((CategoryItem) categories.get(0));
            }
        }
        return mutableLiveData;
    }

    /**
     * The Boolean is ignored. The content row for contentId is mapped through ResultMapper and
     * passed through distinctUntilChanged, so an equal consecutive result does not re-run
     * DetailsResultMapper.
     */
    private LiveData loadCurrentEpisode(Boolean bool) {
        return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(this.repository.database.contentDao.observeByContentId(this.contentId), new ResultMapper())), new DetailsResultMapper());
    }

    /**
     * Same pipeline as loadCurrentEpisode, applied to the seasons of contentId and ending in
     * EpisodeListMapper, which may also set hasEpisodes.
     */
    private LiveData loadSeasons(Boolean bool) {
        return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(this.repository.database.seasonDao.observeSeasons(this.contentId), new ResultMapper())), new EpisodeListMapper(this));
    }

    /**
     * Ends in CountMapper, so episodeQuality resets to 0 for each new result and takes the held
     * Integer when that result succeeded.
     */
    private LiveData loadEpisodeQuality(Boolean bool) {
        return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(this.repository.database.episodeDao.observeByContentId(this.contentId), new ResultMapper())), new CountMapper());
    }

    private LiveData loadRelatedContents(ContentEntity contentEntity) {
        return Transformations.switchMap(Transformations.distinctUntilChanged(this.repository.getReelsByGenre(contentEntity, this.appConfig.familyFilter)), new ItemListLiveMapper());
    }

    /**
     * Reads categoryItem.id, so a null category posted to selectedCategory throws
     * NullPointerException here.
     */
    private LiveData loadEpisodes(CategoryItem categoryItem) {
        ReelsRepository reelsRepository = this.repository;
        return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(reelsRepository.database.episodeDao.observeByCategoryId(categoryItem.id), new ResultMapper())), new ListLiveMapper());
    }

    /**
     * Builds a JSON request from every episode id in list, the current episode's content id,
     * quality and the entries from AppUtils.getCodecSupport. It sends the request through
     * DownloadInfoRequest only when userId.a and accessToken.a are non-null and canDownload.a is
     * true. Results go to PlaybackItemsConsumer and errors to PurchaseErrorHandler. The list must
     * hold at least one EpisodesEntity, because the log line reads its first element.
     */
    public final void downloadEpisodes(ArrayList list) {
        Log.d("TAG", android.support.v4.media.c_2.c("download Epiosode").append(((EpisodesEntity) list.get(0)).id).toString());
        String userIdValue = this.userId.a;
        String accessTokenValue = this.accessToken.a;
        JSONObject request = new JSONObject();
        // An exception while building the JSON is printed and swallowed, and the request is still
        // sent with whatever fields were put before it. For example, a currentEpisode with no
        // value throws at contentId, which leaves userId and the id array but no quality.
        try {
            JSONArray downloadIds = new JSONArray();
            for (EpisodesEntity episode : (ArrayList<EpisodesEntity>) list) {
                downloadIds.put(episode.id);
            }
            request.put("userId", userIdValue);
            request.put("videoDownloadId", downloadIds);
            request.put("contentId", this.currentEpisode.getValue().id);
            request.put("countrycode", "in");
            request.put("client", "NATIVE");
            request.put("os", "Android");
            request.put("canSupportVP9", true);
            request.put("quality", this.quality);
            HashMap codecSupport = AppUtils.getCodecSupport();
            // Codec entries are put last, so a key from getCodecSupport that matches an earlier
            // field, such as quality, replaces that field's value.
            for (String key : (Set<String>) codecSupport.keySet()) {
                request.put(key, codecSupport.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userIdValue != null && accessTokenValue != null && this.canDownload.a) {
            ReelsRepository reelsRepository = this.repository;
            this.downloadDisposable = Flowable.create(new DownloadInfoRequest(reelsRepository, userIdValue, accessTokenValue, request), BackpressureStrategy.BUFFER).subscribe(new PlaybackItemsConsumer(this), new PurchaseErrorHandler(this));
        }
    }

    /**
     * Disposes the previous four subscriptions first, so a repeated call does not stack duplicate
     * listeners. api must already be assigned, because the constructor sets it to null.
     */
    public final void observeEvents() {
        disposeEventSubscriptions();
        this.sessionDisposable = this.api.observeUserId().subscribe(new SwitchingConsumer(this, 3), new SwitchingErrorConsumer(this, 4));
        this.checkDisposable = this.api.observeSubscriptionType().subscribe(new ActionCallback(this, 1), new ErrorCallback(this, 1));
        this.eventDisposable = this.api.observeAccessToken().subscribe(new EventSwitchConsumer(this, 3), new ErrorDispatcher(this, 1));
        this.progressDisposable = this.api.observeDownloadOnWifi().subscribe(new ViewModelDispatcher(this, 1), new FailureCallback(this, 0));
    }

    /**
     * Null handles are skipped, so this works before observeEvents has run and when called again.
     * It covers only the four handles that observeEvents sets, not downloadDisposable.
     */
    private void disposeEventSubscriptions() {
        Disposable[] handles = {this.sessionDisposable, this.checkDisposable, this.eventDisposable, this.progressDisposable};
        for (Disposable handle : handles) {
            if (handle != null) {
                handle.dispose();
            }
        }
    }

    @Override
    protected void onCleared() {
        disposeEventSubscriptions();
        super.onCleared();
    }

    /**
     * Does nothing until selectedEpisode has a value. With isLoggedIn.a false it raises
     * noSubscriptionEvents. An episode with freelyAvailable equal to 1 passes num to qualityEvents
     * whatever canDownload holds. Otherwise canDownload.a false raises downloadRestrictedEvents
     * and true passes num on. For example, a logged-in user with freelyAvailable 0 and
     * canDownload.a false gets downloadRestrictedEvents.
     */
    public final void selectQuality(Integer num) {
        if (this.selectedEpisode == null || this.selectedEpisode.getValue() == null) {
            return;
        }
        if (!this.isLoggedIn.a) {
            this.noSubscriptionEvents.setValue(new Event<>(true));
        } else if (this.selectedEpisode.getValue().freelyAvailable == 1) {
            this.qualityEvents.setValue(new Event<>(num));
        } else if (!this.canDownload.a) {
            this.downloadRestrictedEvents.setValue(new Event<>(true));
        } else if (this.canDownload.a) {
            this.qualityEvents.setValue(new Event<>(num));
        }
    }
}
