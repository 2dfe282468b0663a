package app.imageutil

import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import o2.s_2
import o2.t_2
import r2.g_2
import s2.c_2
import wa.online.tracker.familog.R
import wb.w_2

internal val emptyStrings: w_2 = w_2(ArrayList<String>(20).toTypedArray(), null)

internal fun MimeTypeMap.getMimeType(url: String?): String? {
    val extension = url
        ?.takeIf(String::isNotBlank)
        ?.substringBefore('#')
        ?.substringBefore('?')
        ?.substringAfterLast('/')
        ?.substringAfterLast('.', missingDelimiterValue = "")
        ?: return null

    return getMimeTypeFromExtension(extension)
}

internal fun View.requestManager(): t_2 {
    val tag = getTag(R.id.coil_request_manager)
    val existing = tag as? t_2
    if (existing != null) {
        return existing
    }

    // Rechecked under the lock so that concurrent callers share one manager and register one
    // listener.
    synchronized(this) {
        val existing2 = getTag(R.id.coil_request_manager) as? t_2
        if (existing2 != null) {
            return existing2
        }

        val manager = t_2()
        addOnAttachStateChangeListener(manager)
        setTag(R.id.coil_request_manager, manager)
        return manager
    }
}

internal val ImageView.scale: g_2
    get() = when (scaleType) {
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER_INSIDE -> g_2.FIT
        else -> g_2.FILL
    }

@Suppress("NOTHING_TO_INLINE")
internal inline fun Drawable.isAnimatableOrVector() =
    this is q1.i_2 || (Build.VERSION.SDK_INT >= 21 && this is VectorDrawable)

public fun s_2.disposeRequest(listener: q2.j_2.a_2?) {
    val request = c()
    val target = (request as? c_2)?.d()
    target?.requestManager()
}
