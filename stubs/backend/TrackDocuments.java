// Part of the backend REST server's stand-in (see BackendServer.java): the Firestore documents it writes.
package backend;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's side of tracks: the Firestore documents the server writes when a user
 * adds or removes a contact. USER_REGISTRATIONS/{uid}/USER_TRACKS/{trackId} = {trackId} lists the
 * user's tracks; TRACKS/{trackId} holds the track (app's Track fields); the tracking side writes
 * TRACKS/{trackId}/PRESENCE_LOGS/{id} = {dateTimeEpoch (seconds), trackOnlineStatus}.
 */
public final class TrackDocuments {
    private TrackDocuments() {
    }

    private static CollectionReference userTracks(String uid) {
        return FirebaseFirestore.getInstance().collection("USER_REGISTRATIONS").document(uid).collection("USER_TRACKS");
    }

    /** The user's track documents. */
    public static List<DocumentSnapshot> tracksOf(String uid) {
        return userTracks(uid).get().getResult().getDocuments();
    }

    /** Writes a new track of the user; returns its id. */
    public static String add(String uid, String contactName, String countryCode, String phoneNumber) {
        String trackId = FirebaseFirestore.getInstance().collection("TRACKS").document().getId();
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("trackID", trackId);
        track.put("trackName", contactName);
        track.put("userId", uid);
        track.put("countryCode", countryCode);
        track.put("phoneNumber", phoneNumber);
        track.put("trackRegistrationStatus", "REGISTERED");
        track.put("trackActiveState", "ACTIVE");
        track.put("trackRegistrationDate", new Date().toString());
        FirebaseFirestore.getInstance().collection("TRACKS").document(trackId).set(track);
        userTracks(uid).document(trackId).set(Collections.singletonMap("trackId", trackId));
        return trackId;
    }

    /** track/remove {uid: trackId}: deletes the user's track with its presence logs. */
    static Object remove(String uid, JsonObject body) {
        String trackId = body.has("uid") ? body.get("uid").getAsString() : "";
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        boolean owned = false;
        for (DocumentSnapshot d : tracksOf(uid)) owned |= d.getId().equals(trackId);
        if (!owned) {
            return Collections.singletonMap("removeTrackResponseType", "Failed");
        }
        userTracks(uid).document(trackId).delete();
        for (DocumentSnapshot log : firestore.collection("TRACKS").document(trackId).collection("PRESENCE_LOGS").get()
                .getResult().getDocuments()) {
            log.getReference().delete();
        }
        firestore.collection("TRACKS").document(trackId).delete();
        return Collections.singletonMap("removeTrackResponseType", "TrackDeleted");
    }
}
