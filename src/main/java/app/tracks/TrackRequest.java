package app.tracks;

import app.auth.TrackListFilter;

import org.jetbrains.annotations.NotNull;

import app.tracking.FirestoreHolder;

/**
 * Holds the repository together with the filter; both are set once.
 */
public final class TrackRequest {
    @NotNull
    public final FirestoreHolder repository;
    @NotNull
    public final TrackListFilter filter;

    public TrackRequest(@NotNull FirestoreHolder repository, @NotNull TrackListFilter filter) {
        this.repository = repository;
        this.filter = filter;
    }
}
