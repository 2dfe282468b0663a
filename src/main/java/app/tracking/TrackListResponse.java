/*
 * Value wrapper around a non-null list of Track objects, with equality and hash delegated to the
 * list, so two responses match when their lists hold equal tracks in the same order.
 */
package app.tracking;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.data.model.Track;

public final class TrackListResponse {
    public final List<Track> tracks;

    public TrackListResponse(List<Track> trackList) {
        Intrinsics.checkNotNullParameter(trackList, "trackList");
        // The list is kept as given, so later changes to it show through this response.
        this.tracks = trackList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackListResponse)) {
            return false;
        }
        TrackListResponse trackListResponse = (TrackListResponse) other;
        return Intrinsics.areEqual(this.tracks, trackListResponse.tracks);
    }

    public int hashCode() {
        return this.tracks.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackListDataResponse(trackList=");
        sb.append(this.tracks);
        sb.append(')');
        return sb.toString();
    }
}
