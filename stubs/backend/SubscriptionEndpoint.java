// Part of the backend REST server's stand-in (see BackendServer.java): the subscription calls.
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's subscription calls. subscription/add takes a bought plan (packageName,
 * productId, purchaseToken) for the caller: the plan weekly_N_track sets the caller's contact limit
 * to N (read by track/add through {@link #planOf}); a purchase token sent again answers
 * ALREADY_EXIST. subscription/sync links the caller to the billing account's user id.
 */
public final class SubscriptionEndpoint {
    public static final Map<String, String> plans = new ConcurrentHashMap<>();
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    public static final Map<String, String> purchaserIds = new ConcurrentHashMap<>();

    private SubscriptionEndpoint() {
    }

    /** The caller's plan product id (weekly_N_track), or null without a plan. */
    public static String planOf(String uid) {
        return plans.get(uid);
    }

    static void reset() {
        plans.clear();
        tokens.clear();
        purchaserIds.clear();
    }

    static Object add(String uid, JsonObject body) throws BackendServer.Refused {
        String productId = body.get("productId").getAsString();
        String purchaseToken = body.get("purchaseToken").getAsString();
        if (!productId.matches("weekly_\\d_track") || purchaseToken.isEmpty()) {
            throw new BackendServer.Refused(400, "unknown plan or no purchase token");
        }
        String responseType = "SUCCESS";
        if (tokens.putIfAbsent(purchaseToken, uid) != null) {
            responseType = "ALREADY_EXIST";
        } else {
            plans.put(uid, productId);
        }
        return Collections.singletonMap("responseType", responseType);
    }

    static Object sync(String uid, JsonObject body) {
        purchaserIds.put(uid, body.get("purchaserUserID").getAsString());
        return Collections.singletonMap("responseType", "SUCCESS");
    }
}
