package app.tracks;

import app.auth.AuthDataSource;

import org.jetbrains.annotations.NotNull;

import app.tracking.FirestoreHolder;

/**
 * The track list's sources: the Firestore tracks and the signed-in user; both are set once.
 */
public final class TrackListRepository {
    @NotNull
    public final FirestoreHolder firestoreHolder;
    @NotNull
    public final AuthDataSource authDataSource;

    public TrackListRepository(@NotNull FirestoreHolder firestoreHolder, @NotNull AuthDataSource authDataSource) {
        this.firestoreHolder = firestoreHolder;
        this.authDataSource = authDataSource;
    }
}
