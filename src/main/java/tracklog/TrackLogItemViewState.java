/*
 * Wraps one TrackOnlineData entry as a row for TrackLogAdapter. Equality, hash and text all come
 * from that single entry, which the constructor requires to be non-null.
 */
package tracklog;

import wa.online.tracker.familog.data.model.TrackOnlineData;

public final class TrackLogItemViewState {
    public final TrackOnlineData trackLog;

    /**
     * TrackLogObserver creates one of these for each entry of the fragment state's trackOnlineData
     * list.
     */
    public TrackLogItemViewState(TrackOnlineData trackOnlineData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackOnlineData, "trackLog");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackLog, ((TrackLogItemViewState) obj).trackLog)) {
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
        return new StringBuilder("TrackLogItemViewState(trackLog=").append(this.trackLog).append(')').toString();
    }
}
