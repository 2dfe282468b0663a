package wa.online.tracker.familog.ui.tracklog;

import android.content.Context;

/**
 * Holds the application context for the screen helper it was made for (kind 2: the track log's
 * date colours, kind 3: the track log view model).
 */
public final class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
