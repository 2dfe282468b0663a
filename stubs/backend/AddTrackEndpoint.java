// Part of the backend REST server's stand-in (see BackendServer.java): the track/add call.
package backend;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * The backend stand-in's track/add: adds a contact to the caller's tracks within the contact limit
 * of the caller's plan (weekly_N_track allows N contacts, no plan none). The answer's
 * addTrackResponseType is an app.state.AddTrackResponseType value.
 */
final class AddTrackEndpoint {
    private AddTrackEndpoint() {
    }

    static Object add(String uid, JsonObject body) {
        return Collections.singletonMap("addTrackResponseType", responseType(uid, body));
    }

    private static String responseType(String uid, JsonObject body) {
        if (!BackendServer.users.containsKey(uid)) {
            return "UserNotFound";
        }
        String countryCode = body.get("countryCode").getAsString();
        String phoneNumber = body.get("phoneNumber").getAsString();
        List<DocumentSnapshot> tracks = TrackDocuments.tracksOf(uid);
        for (DocumentSnapshot track : tracks) {
            DocumentSnapshot data = FirebaseFirestore.getInstance().collection("TRACKS").document(track.getId()).get().getResult();
            if (countryCode.equals(data.get("countryCode")) && phoneNumber.equals(data.get("phoneNumber"))) {
                return "TrackAlreadyExists";
            }
        }
        String plan = SubscriptionEndpoint.planOf(uid);
        int limit = plan == null ? 0 : Integer.parseInt(plan.replaceAll("\\D", ""));
        if (tracks.size() >= limit) {
            return plan == null ? "SubscriptionRequired" : limit < 3 ? "SubscriptionUpgradeRequired" : "MaxTrackLimit";
        }
        TrackDocuments.add(uid, body.get("contactName").getAsString(), countryCode, phoneNumber);
        return "Success";
    }
}
