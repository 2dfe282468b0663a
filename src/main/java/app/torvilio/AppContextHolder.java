/*
 * Holds one Android Context in a public final field, set once when constructed.
 */
package app.torvilio;

import android.content.Context;

final public class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

}
