/*
 * Holds the player screen's state around one repository object, a set of LiveData values and
 * one-shot Event streams. Many public fields are only second names for the same LiveData instance,
 * so a value posted through one name reaches observers of every alias. The hq.c_2 fields start
 * null, and disposeSafely releases any such handle that is set. The VideoQuality enum maps quality
 * labels to and from strings.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;

import io.reactivex.disposables.Disposable;

public final class PlayerViewModel extends ViewModel {

    public UserApiDelegate videoRepository = null;
    public MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isConnected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> qualityLive = new MutableLiveData<>(false);
    /**
     * Aliases copy references, not values: qualityLiveAlias, qualityDisplay and qualityLive are
     * one object. Each alias must stay below the field it names, because an initializer may not
     * read a later field by its simple name.
     */
    public MutableLiveData<Boolean> qualityLiveAlias = qualityLive;
    public MutableLiveData<String> titleText = new MutableLiveData<>("");
    public MutableLiveData<String> subtitleText = new MutableLiveData<>("");
    public MutableLiveData<VideoQuality> qualityMutableLiveData = new MutableLiveData<>(VideoQuality.SD);

    public final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> retryEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> skipEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> completeEvent = new MutableLiveData<>();


    public hq.c_2 skipRequest, retryRequest, completeRequest, streamRequest, qualityRequest, detailsRequest;
    public MutableLiveData<Boolean> busy = isBusy;
    public MutableLiveData<Boolean> connected = isConnected;
    public MutableLiveData<Boolean> playing = isPlaying;
    public MutableLiveData<String> title = titleText;
    public MutableLiveData<VideoQuality> quality = qualityMutableLiveData;
    public MutableLiveData<Event<Boolean>> loading = loadingEvent;
    public MutableLiveData<Event<Boolean>> error = errorEvent;
    public MutableLiveData<Event<Boolean>> retry = retryEvent;
    public MutableLiveData<Event<Boolean>> skip = skipEvent;
    public MutableLiveData<Event<Boolean>> complete = completeEvent;
    public MutableLiveData<Boolean> isReady = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> ready = isReady;
    public MutableLiveData<Boolean> busyLive = isBusy;
    public MutableLiveData<Boolean> connectedLive = isConnected;
    public MutableLiveData<Boolean> playingLive = isPlaying;
    public MutableLiveData<Boolean> qualityDisplay = qualityLive;
    public MutableLiveData<String> titleLive = titleText;
    public MutableLiveData<VideoQuality> qualityValueLive = qualityMutableLiveData;
    public MutableLiveData<Event<Boolean>> loadingLive = loadingEvent;
    /**
     * Each event stream also has a second name: deleteDownloadsEvent is loadingEvent,
     * securityPinEvent is errorEvent, videoQualityEvent is retryEvent, familyFilterEvent is
     * skipEvent and parentalLockEvent is completeEvent, so posting to one fires the observers of
     * the other.
     */
    public MutableLiveData<Event<Boolean>> deleteDownloadsEvent = loadingEvent;
    public MutableLiveData<Event<Boolean>> errorLive = errorEvent;
    public MutableLiveData<Event<Boolean>> securityPinEvent = errorEvent;
    public MutableLiveData<Event<Boolean>> retryLive = retryEvent;
    public MutableLiveData<Event<Boolean>> videoQualityEvent = retryEvent;
    public MutableLiveData<Event<Boolean>> skipLive = skipEvent;
    public MutableLiveData<Event<Boolean>> familyFilterEvent = skipEvent;
    public MutableLiveData<Event<Boolean>> completeLive = completeEvent;
    public MutableLiveData<Event<Boolean>> parentalLockEvent = completeEvent;
    public UserApiDelegate repository = null;
    public UserApiDelegate preferences = null;
    public hq.c_2 settingsSubscription, mainStreamSubscription, continuePlaybackSubscription, nextClipsSubscription,
            freeStreamSubscription, previousClipsSubscription, parentPinSubscription, securityPinSubscription;
    public ObservableBoolean seekEnable = new ObservableBoolean(false);

    public PlayerViewModel(ResultCallbackHolder videoRepository) {
        // All three repository fields end up holding the same object; a holder that is not a
        // UserApiDelegate throws ClassCastException here.
        this.repository = this.preferences = this.videoRepository = (UserApiDelegate) videoRepository;
    }

    /**
     * Labels match the constant names and toString returns the label, so
     * getVideQuality(q.toString()) gives back q for every constant.
     */
    public enum VideoQuality {
        SD("SD"), HD("HD"), FHD("FHD");
        private String value;

        VideoQuality(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case-sensitive: "hd" and "" fall through to the HD default, and a
         * null argument throws NullPointerException from the String switch.
         */
        public static VideoQuality getVideQuality(String value) {
            switch (value) {
                case "HD":
                    return HD;
                case "SD":
                    return SD;
                case "FHD":
                    return FHD;
            }
            return HD;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Null is ignored and an already disposed handle is skipped. Anything else must be an hq.c_2,
     * since the cast throws ClassCastException for other Disposable types, and is then passed to
     * iq.g_2.cancel.
     */
    public final void disposeSafely(Disposable disposable) {
        if (disposable != null) {
            hq.c_2 request = (hq.c_2) disposable;
            if (!request.isDisposed()) iq.g_2.cancel(request);
        }
    }

    public final void dispose(Disposable disposable) {
        disposeSafely(disposable);
    }
}
