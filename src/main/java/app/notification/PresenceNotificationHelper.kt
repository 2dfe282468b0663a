/*
 * Passes only the context to BaseNotificationHelper; type, title, text and id stay as read-only
 * properties.
 */
package app.notification

import android.content.Context

class PresenceNotificationHelper(
    context: Context,
    val type: Int,
    val title: String,
    val text: String,
    val id: String,
) : BaseNotificationHelper(context)
