/*
 * Builds and posts a presence notification that opens MainActivity when tapped, picking the
 * channel, title and text from the helper's type, title and text fields. On Android O and later it
 * first registers the channel matching the type, then builds the notification on that same channel
 * id.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import wa.online.tracker.familog.R
import wa.online.tracker.familog.ui.main.MainActivity

abstract class BaseNotificationHelper(val context: Context) {

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showNotification() {
        // The cast requires the runtime object to be a PresenceNotificationHelper; any other
        // subclass throws ClassCastException here.
        val helper = this as PresenceNotificationHelper

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = if (helper.type == 0) context.getString(R.string.channel_title_presence_offline) else context.getString(R.string.channel_title_presence_online)
            val channelDescription = if (helper.type == 0) context.getString(R.string.channel_description_presence_offline) else context.getString(R.string.channel_description_presence_online)
            // Channel "1002" holds offline presence notifications, "1001" online ones
            val channelId = if (helper.type == 0) "1002" else "1001"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = channelDescription
            }
            // Re-creating an existing channel id keeps a single channel, so this can run on every
            // call.
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, MainActivity::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated in place.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This must match the channel id registered above, or the notification won't be shown on O
        // and later.
        val channelIdFinal = if (helper.type == 0) "1002" else "1001"
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelIdFinal)
                .setContentTitle(helper.title)
                .setContentText(helper.text)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

        // The hash of the helper's id becomes the notification id, so posting again with the same
        // id replaces the earlier notification.
        notificationManager.notify(helper.id.hashCode(), notificationBuilder.build())
    }
}
