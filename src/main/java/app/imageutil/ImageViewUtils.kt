/*
 * Utilities for Coil image loading on Android views: a MIME lookup from a URL's file extension, a
 * per-view request manager cached in a view tag, a mapping from an ImageView scale type to a Coil
 * scale, and a vector drawable check.
 */
package app.imageutil

import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.memory.ViewTargetRequestManager
import coil.size.Scale
import o2.s_2
import okhttp3.Headers
import s2.c_2
import wa.online.tracker.familog.R

/**
 * The 20 is only the list's capacity, so the array is empty and these headers hold no name/value
 * pairs.
 */
internal val emptyHeaders: Headers = Headers(ArrayList<String>(20).toTypedArray(), null)

internal fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
    // Fragment, then query, then path are stripped before the text after the last dot is taken.
    // For example, "a/photo.png?v=1#top" gives "png". A null or blank url returns null, and a name
    // with no dot gives an empty extension.
    val extension = url
        ?.takeIf(String::isNotBlank)
        ?.substringBefore('#')
        ?.substringBefore('?')
        ?.substringAfterLast('/')
        ?.substringAfterLast('.', missingDelimiterValue = "")
        ?: return null

    return getMimeTypeFromExtension(extension)
}

internal fun View.requestManager(): ViewTargetRequestManager {
    val tag = getTag(R.id.coil_request_manager)
    val existing = tag as? ViewTargetRequestManager
    if (existing != null) {
        return existing
    }

    // Checked again under the view's lock so two threads can't each attach and store their own
    // manager.
    synchronized(this) {
        val rechecked = getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
        if (rechecked != null) {
            return rechecked
        }

        val manager = ViewTargetRequestManager()
        addOnAttachStateChangeListener(manager)
        setTag(R.id.coil_request_manager, manager)
        return manager
    }
}

internal val ImageView.scale: Scale
    get() = when (scaleType) {
        // Scale types that keep the whole image inside the view map to FIT. Cropping or stretching
        // types such as CENTER_CROP map to FILL.
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
        else -> Scale.FILL
    }

@Suppress("NOTHING_TO_INLINE")
internal inline fun Drawable.isVector() =
    this is VectorDrawableCompat || (Build.VERSION.SDK_INT >= 21 && this is VectorDrawable)

public fun s_2.disposeRequest(listener: q2.j_2.a_2?) {
    val request = c()
    val target = (request as? c_2)?.d()
    target?.requestManager()
}
