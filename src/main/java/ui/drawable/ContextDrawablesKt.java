package ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import compat.ResourceCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ContextDrawablesKt {
    /**
     * Never returns null. A missing drawable throws IllegalStateException; for example, ID 0 gives
     * "Invalid resource ID: 0".
     */
    public static Drawable requireDrawable(Context $this$requireDrawable, int resourceId) {
        Intrinsics.checkNotNullParameter($this$requireDrawable, "<this>");
        Drawable drawable = ResourceCompat.loadDrawable($this$requireDrawable, resourceId);
        if (drawable != null) {
            return drawable;
        }
        String stringPlus = Intrinsics.stringPlus("Invalid resource ID: ", resourceId);
        throw new IllegalStateException(stringPlus.toString());
    }
}
