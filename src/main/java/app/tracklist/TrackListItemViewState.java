package app.tracklist;

import lastseen.LastSeenState;

import wa.online.tracker.familog.data.model.Track;

public final class TrackListItemViewState {

    final public Track track;

    /**
     * Unlike track, lastSeenState is not final and can be set after construction.
     */
    public LastSeenState lastSeenState;

    // Default-argument constructor: lastSeenState always starts out null.
    public TrackListItemViewState(Track track, LastSeenState state, int defaultsMask) {
        this.track = track;
        this.lastSeenState = null;
    }
}
