package cast.queue;

import cast.internal.CastCommandException;

/** Stand-in for the Cast SDK's request that sets the tracks that play. */
public final class SetActiveTracksRequest extends QueueRequest {
    public final long[] trackIds;

    public SetActiveTracksRequest(CastMediaManager manager, long[] trackIds) {
        super(manager, false);
        this.trackIds = trackIds;
    }

    @Override
    public void execute() throws CastCommandException {
        manager.remoteMediaClient.setActiveTracks(callback(), trackIds);
    }
}
