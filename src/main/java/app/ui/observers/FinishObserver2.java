package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class FinishObserver2 implements Observer<Event<Boolean>>
{
    public final SetNewPasswordFragment owner;

    @Override
    public final void onChanged(Event<Boolean> event)
    {
        // Content that was already handled comes back as null and is ignored. True closes the owner's activity.
        if (Boolean.TRUE.equals(event.getContentIfNotHandled()))
        {
            owner.activity.finish();
        }

        return;
    }
    public FinishObserver2(SetNewPasswordFragment owner)
    {
        this.owner = owner;
    }
}
