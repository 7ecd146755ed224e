/*
 * Holds two Boolean event LiveData fields, each reachable under two names.
 */
package app.player;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.event.Event;

/**
 * Shared by the details screen and its age-rating dialog (scoped to their activity): the dialog
 * posts which way the user went on, the details screen observes it. The second names of each
 * LiveData are the ones the details screen reads.
 */
public final class PlayerViewModel extends ViewModel {
    /** The user confirmed the rating for the title itself: its episodes open. */
    public final MutableLiveData<Event<Boolean>> showContentEvent = new MutableLiveData<>();
    /** The user confirmed the rating for the trailer: the trailer plays. */
    public final MutableLiveData<Event<Boolean>> showTrailerEvent = new MutableLiveData<>();
    /**
     * This is an alias, not a copy: entitlementState is the same object as showContentEvent, so
     * posting to either reaches observers of both.
     */
    public final MutableLiveData<Event<Boolean>> entitlementState = showContentEvent;
    /**
     * Likewise the same instance as showTrailerEvent.
     */
    public final MutableLiveData<Event<Boolean>> playbackIntent = showTrailerEvent;
}
