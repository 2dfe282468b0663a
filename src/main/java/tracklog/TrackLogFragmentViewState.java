/*
 * Immutable state of the track log screen: the track name, the day's online entries, the last
 * offline log, the selected date and the data source status. TrackLogObserver binds it to the
 * layout and turns trackOnlineData into adapter items. copy builds a changed instance, taking a
 * field from the source whenever that field's mask bit is set. lastOfflineAt and selectedDate may
 * be null, while the other three are checked.
 */
package tracklog;

import java.util.Date;
import java.util.List;

import app.presence.PresenceSource;

import wa.online.tracker.familog.data.model.TrackOnlineData;
import wa.online.tracker.familog.data.model.TrackPresenceLog;

public final class TrackLogFragmentViewState {
    public final String trackName;
    public final List<TrackOnlineData> trackOnlineData;
    public final TrackPresenceLog lastOfflineAt;
    public final Date selectedDate;
    public final PresenceSource dataStatus;

    public TrackLogFragmentViewState(String trackName, List<TrackOnlineData> trackOnlineData, TrackPresenceLog lastOfflineAt, Date selectedDate, PresenceSource dataStatus) {
        this.trackName = trackName;
        this.trackOnlineData = trackOnlineData;
        this.lastOfflineAt = lastOfflineAt;
        this.selectedDate = selectedDate;
        this.dataStatus = dataStatus;
    }

    /**
     * Bits map to fields in order: 1 name, 2 online data, 4 last offline log, 8 selected date, 16
     * status. For example, mask 30 keeps everything from the source except the name, which comes
     * from the argument, and mask 31 yields a state equal to the source.
     */
    public static TrackLogFragmentViewState copy(TrackLogFragmentViewState source, String trackName, List trackOnlineData, TrackPresenceLog lastOfflineAt, Date selectedDate, PresenceSource dataStatus, int mask) {
        // bit 1 takes the source name in place of the argument
        String name = (mask & 1) != 0 ? source.trackName : trackName;
        if ((mask & 2) != 0) {
            trackOnlineData = source.trackOnlineData;
        }
        if ((mask & 4) != 0) {
            lastOfflineAt = source.lastOfflineAt;
        }
        if ((mask & 8) != 0) {
            selectedDate = source.selectedDate;
        }
        if ((mask & 16) != 0) {
            dataStatus = source.dataStatus;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "trackName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackOnlineData, "trackOnlineData");
        // Only these three are checked. A null lastOfflineAt or selectedDate passes through, and
        // hashCode and equals treat it as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStatus, "dataStatus");
        return new TrackLogFragmentViewState(name, trackOnlineData, lastOfflineAt, selectedDate, dataStatus);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackLogFragmentViewState)) {
            return false;
        }
        TrackLogFragmentViewState trackLogFragmentViewState = (TrackLogFragmentViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackName, trackLogFragmentViewState.trackName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.trackOnlineData, trackLogFragmentViewState.trackOnlineData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lastOfflineAt, trackLogFragmentViewState.lastOfflineAt) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectedDate, trackLogFragmentViewState.selectedDate) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dataStatus, trackLogFragmentViewState.dataStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in declaration order with factor 31, ((((name*31 + data)*31 +
        // log)*31 + date)*31 + status), using 0 for a null log or date.
        int hashCode = (this.trackOnlineData.hashCode() + (this.trackName.hashCode() * 31)) * 31;
        TrackPresenceLog trackPresenceLog = this.lastOfflineAt;
        int withLog = (hashCode + (trackPresenceLog == null ? 0 : trackPresenceLog.hashCode())) * 31;
        Date date = this.selectedDate;
        return this.dataStatus.hashCode() + ((withLog + (date != null ? date.hashCode() : 0)) * 31);
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder("TrackLogFragmentViewState(trackName=").append(this.trackName)
                .append(", trackOnlineData=").append(this.trackOnlineData).append(", lastOfflineAt=")
                .append(this.lastOfflineAt).append(", selectedDate=").append(this.selectedDate)
                .append(", dataStatus=").append(this.dataStatus).append(')').toString();
    }
}
