/*
 * Same behaviour as PinDoneObserver; only the constructor is declared, and it forwards the
 * fragment.
 */
package app.ui.observers;

/** Closes the lock screen when the stored PIN has been entered correctly (the lock is passed). */
public final class PinMessageObserver extends PinDoneObserver {
    public PinMessageObserver(ParentalLockFragment fragment) {
        super(fragment);
    }
}
