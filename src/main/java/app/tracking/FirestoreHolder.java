package app.tracking;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Holds the single Firestore instance supplied by the caller.
 */
public final class FirestoreHolder {
    /** Collection of the track documents (Track), each with its PRESENCE_LOGS (TrackPresenceLog). */
    public static final String TRACKS = "TRACKS";
    public static final String PRESENCE_LOGS = "PRESENCE_LOGS";

    public final FirebaseFirestore firestore;

    public FirestoreHolder(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
