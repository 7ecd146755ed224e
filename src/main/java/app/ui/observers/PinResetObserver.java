/*
 * No behaviour of its own: PinDoneObserver handles every change with the fragment given here.
 */
package app.ui.observers;

/** Closes the lock screen when the stored PIN has been confirmed and the lock switched off. */
public final class PinResetObserver extends PinDoneObserver {
    public PinResetObserver(ParentalLockFragment fragment) {
        super(fragment);
    }
}
