/*
 * Forwards each unhandled message event to LoginFragment2.openScreen with the "unregistered" key
 * and the message, for the owning fragment. Null content is ignored.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class UnregisteredObserver implements Observer<Event<String>>
{
    public final LoginFragment2 owner;

    @Override
    public final void onChanged(Event<String> event)
    {
        String message = event.getContentIfNotHandled();

        if (message != null)
        {
            LoginFragment2.openScreen(owner, "unregistered", message);
        }

        return;
    }
    public UnregisteredObserver(LoginFragment2 owner)
    {
        this.owner = owner;
    }
}
