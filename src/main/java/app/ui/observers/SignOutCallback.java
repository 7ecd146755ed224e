package app.ui.observers;

/** Marks the start of the sign-out in MoreMenuObserver; it holds nothing. */
public final class SignOutCallback {
}
