package app.tracklist;

import lastseen.LastSeenState;

import wa.online.tracker.familog.data.model.Track;

public final class TrackListItemViewState {

    final public Track track;

    /**
     * Unlike track, state is not final and can be set after construction.
     */
    public LastSeenState state;

    // Default-argument constructor: state always starts out null.
    public TrackListItemViewState(Track track, LastSeenState state, int defaultsMask) {
        this.track = track;
        this.state = null;
    }
}
