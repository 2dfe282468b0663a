package tracklog;

import wa.online.tracker.familog.data.model.TrackOnlineData;

/**
 * Wraps one TrackOnlineData entry. Equality and hash delegate to it, so two items are equal
 * exactly when their logs are.
 */
public final class TrackLogItemViewState {
    public final TrackOnlineData trackLog;

    public TrackLogItemViewState(TrackOnlineData trackOnlineData) {
        fb.j_2.e(trackOnlineData, "trackLog");
        this.trackLog = trackOnlineData;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackLogItemViewState)) {
            return false;
        }
        if (!fb.j_2.a(this.trackLog, ((TrackLogItemViewState) obj).trackLog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.trackLog.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return androidx.activity.c_2.a("TrackLogItemViewState(trackLog=").append(this.trackLog).append(')').toString();
    }
}
