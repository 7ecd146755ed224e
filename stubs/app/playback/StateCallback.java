// Stand-in for an R8 lambda group of Firebase In-App Messaging under this name: kind 2 maps a campaign's check result back to the campaign (target).
package app.playback;

import io.reactivex.functions.Function;

public final class StateCallback implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public StateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object checked) {
        return target;
    }
}
