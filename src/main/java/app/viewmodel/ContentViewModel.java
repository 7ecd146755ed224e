/*
 * Feeds the home and search screens from the local database held by ReelsRepository and from a
 * watch-history request. The constructor builds four LiveData pipelines with switchMap.
 * groupedLive re-runs each time isLoading emits and, on true, also starts a background refresh.
 * productsLive, cachedPackagesLive and searchHistoryLive re-run whenever enabled emits, and each
 * pipeline maps a DAO query into a ResultHolder, drops repeats with distinctUntilChanged and hands
 * the result to a mapper class that builds the list LiveData. loadItems fetches watch history into
 * watchHistoryLive, observeData follows the user id and subscription type from userApi, and many
 * fields are aliases of one shared object.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.events.ApiResponse;
import app.events.WatchHistoryResponse;
import app.model.CachedPackage;
import app.model.ContentEntity;
import app.model.ProductItem;
import app.model.SearchHistoryItem;
import app.repository.ContentsRequest;
import app.repository.ContinueWatchingLoader;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import app.util.event.ResultHolder;
import app.mappers.ResultMapper;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import androidx.arch.core.util.Function;
import io.reactivex.functions.Consumer;
import app.data.AppRepository;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentViewModel extends MessageViewModel {
    public ReelsRepository repository = null;
    public Disposable loadDisposable;
    public nq.a_2 subscription;
    public LiveData<SortedMap<String, ArrayList<ContentEntity>>> groupedLive;
    // isLoading starts as false, and groupedLive receives that value as soon as it is observed, so
    // the stored contents load without a refresh. loadingTrigger, loadingState, loading and
    // progressLive are this same object, so posting true to any of them starts a refresh.
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData loadingTrigger = isLoading;
    public MutableLiveData<Boolean> loadingState = isLoading;
    public MutableLiveData<Boolean> loading = isLoading;
    public MutableLiveData<Boolean> progressLive = isLoading;
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    // itemsByCategory shares this object, which is separate from groupedLive, the LiveData that
    // the trigger pipeline fills.
    public MutableLiveData<SortedMap<String, ArrayList<ContentEntity>>> groupedItems = new MutableLiveData<>();
    public ArrayList pendingItems = new ArrayList<>();
    public ArrayList contentList = pendingItems;
    public MutableLiveData<SortedMap<String, ArrayList<ContentEntity>>> itemsByCategory = groupedItems;
    public LiveData<List<ProductItem>> productsLive;
    // posterClick and productLive are aliases, so a post reaches the observers of all three names.
    public MutableLiveData<Event<ProductItem>> productEvent = new MutableLiveData<>();
    public MutableLiveData productLive = productEvent;
    public MutableLiveData<Event<ProductItem>> posterClick = productEvent;
    public LiveData<List<CachedPackage>> cachedPackagesLive;
    public MutableLiveData<Event<ContentEntity>> contentEvent = new MutableLiveData<>();
    public MutableLiveData contentLive = contentEvent;
    public MutableLiveData<Event<ContentEntity>> homeContent = contentEvent;
    public MutableLiveData<Event<CachedPackage>> cachedEvent = new MutableLiveData<>();
    public MutableLiveData cachedLive = cachedEvent;
    public MutableLiveData<Event<CachedPackage>> homeFragmentData = cachedEvent;
    public LiveData<List<CachedPackage>> packagesLive;
    // genreSelection is this same object, so a message posted here also reaches the observers of
    // genreSelection.
    public MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    public MutableLiveData messageLive = messageEvent;
    public MutableLiveData<Event<String>> genreSelection = messageEvent;
    // Starts false. The functions it drives ignore its value, so every emission, true or false,
    // re-runs the product, cached-package and search-history queries.
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    public MutableLiveData enabledLive = enabled;
    public LiveData<List<SearchHistoryItem>> searchHistoryLive;
    public LiveData<List<SearchHistoryItem>> searchHistory;
    public Disposable pendingDisposable = null;
    // Read only when a trigger emits, so changing it affects the queries only on the next trigger
    // emission.
    // It is the family filter, which HomeFragment sets from the settings: when it is on, the
    // queries named observeAll leave out the titles for adults only.
    public boolean isOffline = false;
    public MutableLiveData<List<WatchHistoryResponse>> watchHistoryLive = new MutableLiveData<>(new ArrayList());
    // detailNavigation and selectedContentEvent point at this same object, so errors and
    // navigation share one set of observers.
    public MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    public MutableLiveData errorLive = errorEvent;
    public MutableLiveData<Event<String>> detailNavigation = errorEvent;
    public MutableLiveData<Event<String>> selectedContentEvent = errorEvent;
    // loadItems reads this field at call time, and searchField is an alias of it.
    public ObservableField<String> searchQuery = new ObservableField<>();
    public ObservableField<String> searchField = searchQuery;
    public ObservableField<String> accessToken = new ObservableField<>();
    // userId and valueState are the same field as pageField.
    public ObservableField<String> pageField = new ObservableField<>();
    public ObservableField<String> userId = pageField;
    public ObservableField<String> valueState = pageField;
    public ObservableBoolean loadingFlag = new ObservableBoolean(false);
    public ObservableBoolean loadingLive = loadingFlag;
    // Starts true, and ListEmptyMapper updates it only when a cached-package query succeeds.
    public ObservableBoolean emptyFlag = new ObservableBoolean(true);
    public ObservableBoolean emptyState = emptyFlag;
    // hasValueState and hasContent are aliases of this flag.
    public final ObservableBoolean hasMore = new ObservableBoolean(false);
    public ObservableBoolean hasValueState = hasMore;
    public ObservableBoolean hasContent = hasMore;
    public ObservableBoolean paidFlag = new ObservableBoolean(false);
    public ObservableBoolean isSubscribed = paidFlag;
    public Disposable searchDisposable;
    public Disposable saveDisposable;

    public UserApiDelegate userApi = null;
    public Disposable userDisposable;

    // Starts a background refresh when triggered, then observes the stored contents
    static final class Subscriber implements Function {
        final ContentViewModel outer;
        final ContentViewModel viewModel;

        Subscriber(ContentViewModel vm) { outer = viewModel = vm; }

        /**
         * Runs on each emission of isLoading, and a null value would throw when it is unboxed.
         */
        @Override
        public final Object apply(Object input) {
            if ((Boolean) input) {
                // A true value builds a new buffered Flowable from ContentsRequest on each
                // trigger, and its observer is stored in subscription over any earlier one.
                Flowable flowable = Flowable.create(new ContentsRequest(outer.repository), BackpressureStrategy.BUFFER);
                RequestObserver subscriber = new RequestObserver(this);
                flowable.subscribe(subscriber);
                outer.subscription = subscriber;
            }
            // With the family filter on, observeAll leaves out adult titles; off, observeLatest.
            boolean offline = outer.isOffline;
            // Every trigger returns a fresh query LiveData, and switchMap stops observing the one
            // returned for the previous trigger.
            AppRepository database = outer.repository.database;
            // distinctUntilChanged passes a mapped result on only when it differs by equals from
            // the last one, so ContentMapper rebuilds the grouping only for changed results.
            return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(offline
                    ? database.contentDao.observeAll() : database.contentDao.observeLatest(), new ResultMapper())),
                    new ContentMapper(this));
        }
    }

    static final class ProductFunction implements Function {
        final ContentViewModel outer;

        ProductFunction(ContentViewModel vm) { outer = vm; }

        @Override
        public final Object apply(Object input) {
            // This makes the same choice as Subscriber with the condition negated: isOffline true
            // selects observeAll, and false selects observeLatest.
            boolean offline = outer.isOffline;
            AppRepository database = outer.repository.database;
            // RotateListFunction reorders the product list before it reaches productsLive.
            return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(!offline
                    ? database.productDao.observeLatest() : database.productDao.observeAll(), new ResultMapper())),
                    new RotateListFunction(this));
        }
    }

    static final class CachedFunction implements Function {
        final ContentViewModel outer;

        CachedFunction(ContentViewModel vm) { outer = vm; }

        @Override
        public final Object apply(Object input) {
            boolean offline = outer.isOffline;
            AppRepository database = outer.repository.database;
            // ListEmptyMapper also sets emptyFlag from a successful result.
            return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(offline
                    ? database.cachedDao.observeAll() : database.cachedDao.observeLatest(), new ResultMapper())),
                    new ListEmptyMapper(this));
        }
    }

    static final class SearchFunction implements Function {
        final ContentViewModel outer;

        SearchFunction(ContentViewModel vm) { outer = vm; }

        @Override
        public final Object apply(Object input) {
            // Unlike the other three functions, this one reads no flag, so the search history
            // query is the same for every emission of enabled.
            return Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(outer.repository.database.searchDao.observeHistory(),
                    new ResultMapper())), new SuggestionListMapper(this));
        }
    }

    public ContentViewModel(ResultCallbackHolder fetchHolder) {
        new MutableLiveData<>();
        new MutableLiveData<>();

        // The pipelines are built before repository is assigned. That works because the functions
        // read outer.repository only when an observer makes them run, which happens after the
        // constructor has returned.
        groupedLive = Transformations.switchMap(loadingTrigger, new Subscriber(this));

        productsLive = Transformations.switchMap(enabledLive, new ProductFunction(this));

        cachedPackagesLive = Transformations.switchMap(enabledLive, new CachedFunction(this));
        // packagesLive and cachedPackagesLive name the same LiveData.
        packagesLive = cachedPackagesLive;

        searchHistoryLive = Transformations.switchMap(enabledLive, new SearchFunction(this));
        searchHistory = searchHistoryLive;

        repository = (ReelsRepository) fetchHolder;

        // initialize empty grouped list
        final TreeMap<String, ArrayList<ContentEntity>> dummy = new TreeMap<>();
        // postValue delivers later on the main thread, so observers of groupedItems first get this
        // empty map after the constructor has returned.
        groupedItems.postValue(dummy);
    }

    public final void loadItems() {
        // The query is read once here, so later changes to searchQuery do not affect a request
        // already started.
        String query = searchQuery.get();
        loadDisposable = Flowable.create(new ContinueWatchingLoader(repository, query), BackpressureStrategy.BUFFER)
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        ResultHolder holder = (ResultHolder) o;
                        MessageViewModel parent = ContentViewModel.this;
                        ApiResponse response;
                        // A successful holder carries the WatchHistoryResponse, while a failed one
                        // carries a Throwable that is posted as an error.
                        if (holder.isSuccess()) {
                            response = (WatchHistoryResponse) holder.value;
                        } else {
                            parent.postError((Throwable) holder.value);
                            response = null;
                        }
                        // Only status 0 without the error flag posts the list. Any other status,
                        // or the error flag, leaves watchHistoryLive with its previous value.
                        if (response != null && response.statusCode == 0 && !response.hasError) {
                            watchHistoryLive.postValue((List) ((WatchHistoryResponse) response).watchHistory);
                        }
                        // Both success and failure pass loadDisposable to dispose once the single
                        // result is handled.
                        dispose(loadDisposable);
                    }
                }, new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        Throwable error = (Throwable) o;
                        // A stream error goes through the same postError as a failed holder.
                        postError(error);
                        dispose(loadDisposable);
                    }
                });
    }

    // userApi starts as null and must be assigned before this is called.
    public final void observeData() {
        // The user id subscription is kept in userDisposable and its errors go to
        // SwitchErrorConsumer, while the subscription type stream reports its errors to
        // StreamErrorLogger.
        userDisposable = userApi.observeUserId()
                .subscribe(new UserIdConsumer(this), new SwitchErrorConsumer(this, 0));
        userApi.observeSubscriptionType()
                .subscribe(new StringEventConsumer(this, 0), new StreamErrorLogger());
    }
}
