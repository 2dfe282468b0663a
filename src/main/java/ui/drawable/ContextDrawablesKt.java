/*
 * Loads a drawable through AppCompatResources and turns a missing result into an exception, so a
 * caller gets either a non-null Drawable or an IllegalStateException naming the ID.
 */
package ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class ContextDrawablesKt {
    public static Drawable getDrawableCompat(Context context, int resourceId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
            return drawable;
        }
        // For example, an ID of 42 that resolves to nothing gives the message "Invalid resource
        // ID: 42".
        String message = Intrinsics.stringPlus("Invalid resource ID: ", resourceId);
        throw new IllegalStateException(message.toString());
    }
}
