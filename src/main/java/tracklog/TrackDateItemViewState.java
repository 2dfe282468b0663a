package tracklog;

public final class TrackDateItemViewState {
    /**
     * TrackDateSelectedHandler casts the j field of this value to Date, so it must hold one.
     */
    public final x8.d_2 trackDate;

    public final String dayOfMonth;

    public final String dayName;

    public TrackDateItemViewState(x8.d_2 trackDate, String dayOfMonth, String dayName) {
        fb.j_2.e(dayOfMonth, "dayOfMonthDay");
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
        if (!fb.j_2.a(this.trackDate, trackDateItemViewState.trackDate) || !fb.j_2.a(this.dayOfMonth, trackDateItemViewState.dayOfMonth) || !fb.j_2.a(this.dayName, trackDateItemViewState.dayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only dayOfMonth is checked in the constructor, but trackDate and dayName are
        // dereferenced here, so both must be non-null.
        return this.dayName.hashCode() + i1.e_2.a(this.dayOfMonth, this.trackDate.hashCode() * 31, 31);
    }

    @Override
    public final java.lang.String toString() {
        return com.revenuecat.purchases.common.a_2.a(androidx.activity.c_2.a("TrackDateItemViewState(trackDate=")
                .append(this.trackDate).append(", dayOfMonthDay=").append(this.dayOfMonth).append(", dayName="),
                this.dayName, ')');
    }
}
