/*
 * Immutable state of the date strip: the list of day entries, which entry is selected, and the
 * event telling the observer how to apply the change. TrackLogObserver reloads the adapter list
 * only on INITIALIZE. TrackDateSelectedHandler publishes copies with UPDATE_INDEX that reuse the
 * existing list and change only the index.
 */
package tracklog;

import java.util.List;

import wa.online.tracker.familog.ui.tracklog.TrackDateUpdateEvent;

public final class TrackDateListViewState {
    public final List<TrackDateItemViewState> trackDateItemViewStateList;
    public final int selectedIndex;
    public final TrackDateUpdateEvent trackDateUpdateEvent;

    public TrackDateListViewState(List<TrackDateItemViewState> trackDateItemViewStateList, int selectedIndex, TrackDateUpdateEvent trackDateUpdateEvent) {
        this.trackDateItemViewStateList = trackDateItemViewStateList;
        this.selectedIndex = selectedIndex;
        this.trackDateUpdateEvent = trackDateUpdateEvent;
    }

    /**
     * Each mask bit replaces one argument with the source value: bit 1 the list, bit 2 the index,
     * bit 4 the event. The click handler passes mask 1 with a new index and UPDATE_INDEX, which
     * gives the old list with that index and event.
     */
    public static TrackDateListViewState copy(TrackDateListViewState source, List list, int selectedIndex, TrackDateUpdateEvent updateEvent, int mask) {
        // the list argument is not used: bit 1 takes the source list, otherwise it stays null
        List<TrackDateItemViewState> items;
        if ((mask & 1) != 0) {
            items = source.trackDateItemViewStateList;
        } else {
            items = null;
        }
        if ((mask & 2) != 0) {
            selectedIndex = source.selectedIndex;
        }
        if ((mask & 4) != 0) {
            updateEvent = source.trackDateUpdateEvent;
        }
        // With bit 1 clear the list is null at this point and the check throws, so callers need
        // bit 1 set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "trackDateItemViewStateList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateEvent, "trackDateUpdateEvent");
        return new TrackDateListViewState(items, selectedIndex, updateEvent);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackDateListViewState)) {
            return false;
        }
        TrackDateListViewState trackDateListViewState = (TrackDateListViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackDateItemViewStateList, trackDateListViewState.trackDateItemViewStateList) || this.selectedIndex != trackDateListViewState.selectedIndex || this.trackDateUpdateEvent != trackDateListViewState.trackDateUpdateEvent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (list*31 + selectedIndex)*31 + event hash.
        return this.trackDateUpdateEvent.hashCode() + (((this.trackDateItemViewStateList.hashCode() * 31) + this.selectedIndex) * 31);
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder("TrackDateListViewState(trackDateItemViewStateList=")
                .append(this.trackDateItemViewStateList).append(", selectedIndex=").append(this.selectedIndex)
                .append(", trackDateUpdateEvent=").append(this.trackDateUpdateEvent).append(')').toString();
    }
}
