package app.tracks;

import app.auth.AuthDataSource;

import org.jetbrains.annotations.NotNull;

import app.tracking.FirestoreHolder;

/**
 * Holds the repository together with the authDataSource; both are set once.
 */
public final class TrackRequest {
    @NotNull
    public final FirestoreHolder repository;
    @NotNull
    public final AuthDataSource authDataSource;

    public TrackRequest(@NotNull FirestoreHolder repository, @NotNull AuthDataSource authDataSource) {
        this.repository = repository;
        this.authDataSource = authDataSource;
    }
}
