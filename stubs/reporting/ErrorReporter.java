// Stand-in for Firebase Crashlytics (not served): records non-fatal errors on this machine.
package reporting;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Crashlytics (not served): logs each non-fatal throwable and keeps it in
 * {@link #recorded} instead of sending it to Google's servers.
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public final List<Throwable> recorded = new CopyOnWriteArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("ErrorReporter", "non-fatal", throwable);
        recorded.add(throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void recordError(Throwable throwable) {
        recordException(throwable);
    }
}
