/*
 * Keeps an immutable snapshot of player state: timeline, current and loading period, position,
 * track selection, metadata, playback flags and parameters. The three buffered-position fields are
 * the exception; they are volatile and stay writable after construction. Every change goes through
 * a with method that copies all fields into a new instance and replaces only the ones it takes.
 * Holders of an older snapshot therefore never see its final fields change. createInitial supplies
 * the empty starting state from which the with methods branch.
 */
package app.playback;

import java.util.List;

import app.metadata.Metadata;
import app.source.MediaSource;
import app.source.TrackGroupArray;
import app.trackselection.TrackSelectorResult;

public final class PlaybackState {
    /**
     * One shared placeholder id. createInitial uses it for both the playing and the loading
     * period.
     */
    public static final MediaSource.MediaPeriodId PLACEHOLDER_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());
    /**
     * Filled from the constructor's staticMetadata argument.
     */
    public final List<Metadata> cues;
    public final boolean isLoading;

    public final int playbackState;
    public final SessionInfo sessionInfo;
    public final boolean playWhenReady;

    public final boolean isSleeping;

    public final TrackGroupArray trackGroups;

    public final long positionUs;
    public final long durationUs;

    public final MediaSessionInfo timeline;

    public final TrackSelectorResult trackSelectorResult;

    public final MediaSource.MediaPeriodId periodId;
    public final MediaSource.MediaPeriodId loadingPeriodId;

    public final int currentWindowIndex;

    public final PlaybackParameters playbackParameters;

    /**
     * The only mutable fields. volatile makes a write from one thread visible to readers on others
     * without locking. Each with method copies whatever values these hold at the moment of the
     * call.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long contentBufferedPositionUs;


    public final boolean offloadEnabled;

    /**
     * Every argument is positional, and the names differ from the fields: contentPositionUs sets
     * positionUs, contentDurationUs sets durationUs and staticMetadata sets cues. Swapping two
     * arguments of the same type compiles silently.
     */
    public PlaybackState(
            MediaSessionInfo timeline,
            MediaSource.MediaPeriodId periodId,
            long contentPositionUs,
            long contentDurationUs,
            int playbackState,
            SessionInfo sessionInfo,
            boolean playWhenReady,
            TrackGroupArray trackGroups,
            TrackSelectorResult trackSelectorResult,
            List<Metadata> staticMetadata,
            MediaSource.MediaPeriodId loadingPeriodId,
            boolean isLoading,
            int currentWindowIndex,
            PlaybackParameters playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long contentBufferedPositionUs,
            boolean offloadEnabled,
            boolean isSleeping) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = contentPositionUs;
        this.durationUs = contentDurationUs;
        this.playbackState = playbackState;
        this.sessionInfo = sessionInfo;
        this.playWhenReady = playWhenReady;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.cues = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.isLoading = isLoading;
        this.currentWindowIndex = currentWindowIndex;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.contentBufferedPositionUs = contentBufferedPositionUs;
        this.offloadEnabled = offloadEnabled;
        this.isSleeping = isSleeping;
    }

    /**
     * The caller supplies the empty selector result. Everything else is fixed: empty timeline and
     * track groups, placeholder periods, a start position one above Long.MIN_VALUE, state code 1,
     * no session info, not playing or loading, index 0, default parameters and zero buffers.
     */
    public static PlaybackState createInitial(TrackSelectorResult emptyTrackSelectorResult) {
        MediaSessionInfo timeline = MediaSessionInfo.EMPTY;
        MediaSource.MediaPeriodId periodId = PLACEHOLDER_PERIOD_ID;
        MediaSource.MediaPeriodId loadingPeriodId = periodId;
        TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
        com.google.common.collect.p_2.b_2 emptyBuilder = com.google.common.collect.p_2.b;
        List<Metadata> staticMetadata = com.google.common.collect.g0_2.e;
        return new PlaybackState(
                timeline, periodId, -9223372036854775807L, /* durationUs= */ 0, 1, /* sessionInfo= */ null, false, trackGroups, emptyTrackSelectorResult, staticMetadata, loadingPeriodId, false, 0, PlaybackParameters.DEFAULT, /* bufferedPositionUs= */ 0, /* totalBufferedDurationUs= */ 0, /* contentBufferedPositionUs= */ 0, false, false);
    }

    /**
     * Despite its name, this replaces loadingPeriodId only. The current periodId is kept.
     */
    public final PlaybackState withPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Replaces the current period, both positions, duration, content and total buffered durations,
     * track groups, selector result and metadata. Timeline, loadingPeriodId and bufferedPositionUs
     * are kept. The parameter order differs from the constructor's.
     */
    public final PlaybackState withTimeline(MediaSource.MediaPeriodId periodId, long contentBufferedPositionUs, long positionUs, long durationUs, long totalBufferedDurationUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, staticMetadata, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Changes only the offload flag.
     */
    public final PlaybackState withOffloadEnabled(boolean offloadEnabled) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Sets the window index and the loading flag together. Everything else is copied.
     */
    public final PlaybackState withIndex(int currentWindowIndex, boolean isLoading) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Swaps the session info, which may be null as in the initial state.
     */
    public final PlaybackState withSessionInfo(SessionInfo sessionInfo) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Replaces the parameters object.
     */
    public final PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Despite its name, the int sets the playbackState code.
     */
    public final PlaybackState withCount(int playbackState) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }

    /**
     * Replaces the timeline only. Periods and positions are left untouched even if they no longer
     * match it.
     */
    public final PlaybackState withTimelineState(MediaSessionInfo timeline) {
        return new PlaybackState(timeline, periodId, positionUs, durationUs, playbackState, sessionInfo, playWhenReady, trackGroups, trackSelectorResult, cues, loadingPeriodId, isLoading, currentWindowIndex, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, contentBufferedPositionUs, offloadEnabled, isSleeping);
    }
}
