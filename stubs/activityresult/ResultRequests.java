// Stand-in for the request registry of com.afollestad inline-activity-result (not served by the
// registry): callbacks waiting for an activity result, keyed by request code.
package activityresult;

import java.util.HashMap;
import java.util.Map;

public final class ResultRequests {
    public static ResultRequests instance;
    public final Map<Integer, PendingResult> pending = new HashMap<>();
}
