package k5;

import android.content.Context;

/**
 * Holds the application context for the screen helper it was made for (kind 2: the track log's
 * date colours, kind 3: the track log view model).
 */
public final class w5_2<T> {
    public final Context a;
    public final int kind;

    public w5_2(Context context, int kind) {
        this.a = context;
        this.kind = kind;
    }
}
