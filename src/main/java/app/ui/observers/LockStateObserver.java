/*
 * Inherits all behaviour from PinDoneObserver, passing the fragment through unchanged.
 */
package app.ui.observers;

/** Closes the lock screen when a new PIN has been entered twice, saved and the lock switched on. */
public final class LockStateObserver extends PinDoneObserver {
    public LockStateObserver(ParentalLockFragment fragment) {
        super(fragment);
    }
}
