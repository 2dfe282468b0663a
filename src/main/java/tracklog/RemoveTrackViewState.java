package tracklog;

import removetrack.RemoveTrackResponse;

/**
 * Holds one removal result. TrackLogObserver acts on it only when it is a Success.
 */
public final class RemoveTrackViewState {
    public final RemoveTrackResponse removeTrackResponse;

    public RemoveTrackViewState(RemoveTrackResponse removeTrackResponse) {
        fb.j_2.e(removeTrackResponse, "removeTrackResponse");
        this.removeTrackResponse = removeTrackResponse;
    }
}
