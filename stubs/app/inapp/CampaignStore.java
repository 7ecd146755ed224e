package app.inapp;

import io.reactivex.Maybe;

import maybe.MaybeStream;

/**
 * Stand-in for Firebase In-App Messaging's impression storage client: load gives the recorded
 * impressions (stored, none at first) as a Maybe.
 */
public class CampaignStore {
    public holder.ValueHolder stored;

    public MaybeStream<holder.ValueHolder> load() {
        return new MaybeStream<>(stored == null ? Maybe.empty() : Maybe.just(stored));
    }
}
