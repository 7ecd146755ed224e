/*
 * Reads each boolean event through getContentIfNotHandled, which consumes it. No value leads to
 * any further action, not even true, and the LoginFragment2 owner is stored but not used here.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class BooleanFlagObserver implements Observer<Event<Boolean>>
{
    public final LoginFragment2 owner;

    @Override
    public final void onChanged(Event<Boolean> event)
    {
        Boolean status = event.getContentIfNotHandled();

        if ((status != null) && status)
        {
            // The event is consumed; no further action is taken
        }

        return;
    }
    public BooleanFlagObserver(LoginFragment2 owner)
    {
        this.owner = owner;
    }
}
