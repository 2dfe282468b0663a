/*
 * Describes one entry of the date strip: the indexed date plus the two strings shown for it.
 * Equality compares all three fields, and the hash combines them in the same order, so equal
 * states always hash alike.
 */
package tracklog;

public final class TrackDateItemViewState {
    /**
     * Its value is the day's date; its index is the day's position in the strip.
     */
    public final kotlin.collections.IndexedValue<java.util.Date> trackDate;

    public final String dayOfMonth;

    public final String dayName;

    public TrackDateItemViewState(kotlin.collections.IndexedValue<java.util.Date> trackDate, String dayOfMonth, String dayName) {
        // Only dayOfMonth is checked here, but hashCode dereferences all three fields, so a null
        // trackDate or dayName makes hashCode throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayOfMonth, "dayOfMonthDay");
        this.trackDate = trackDate;
        this.dayOfMonth = dayOfMonth;
        this.dayName = dayName;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackDateItemViewState)) {
            return false;
        }
        TrackDateItemViewState trackDateItemViewState = (TrackDateItemViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackDate, trackDateItemViewState.trackDate) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dayOfMonth, trackDateItemViewState.dayOfMonth) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dayName, trackDateItemViewState.dayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (trackDate*31 + dayOfMonth)*31 + dayName, a 31-based chain over the fields in
        // declaration order.
        return this.dayName.hashCode() + (this.trackDate.hashCode() * 31 + this.dayOfMonth.hashCode()) * 31;
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder("TrackDateItemViewState(trackDate=")
                .append(this.trackDate).append(", dayOfMonthDay=").append(this.dayOfMonth).append(", dayName=")
                .append(this.dayName).append(')').toString();
    }
}
