package tracklog;

import app.datasource.removetrack.RemoveTrackResult;

/**
 * Holds one removal result. TrackLogObserver acts on it only when it is a removal.
 */
public final class RemoveTrackViewState {
    public final RemoveTrackResult removeTrackResponse;

    public RemoveTrackViewState(RemoveTrackResult removeTrackResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeTrackResponse, "removeTrackResponse");
        this.removeTrackResponse = removeTrackResponse;
    }
}
