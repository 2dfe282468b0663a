/*
 * Models the outcome of loading a track list as three nested cases: Loading and Failure carry
 * nothing, while Success holds the tracks.
 */
package app.tracks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import wa.online.tracker.familog.data.model.Track;

public abstract class TrackListResult {
    public TrackListResult() {}

    public TrackListResult(DefaultConstructorMarker marker) {}

    public static final class Loading extends TrackListResult {
    }

    public static final class Success extends TrackListResult {
        @NotNull
        public final List<Track> tracks;

        public Success(@NotNull List<Track> trackList) {
            super(null);
            // Throws on a null list and accepts an empty one, then stores the reference directly.
            Intrinsics.checkNotNullParameter(trackList, "trackList");
            this.tracks = trackList;
        }
    }

    public static final class Failure extends TrackListResult {
    }
}
