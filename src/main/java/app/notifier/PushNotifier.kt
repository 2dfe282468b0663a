package app.notifier

import android.content.Context
import app.notification.PresenceNotificationHelper
import settings.SettingsStore
import wa.online.tracker.familog.R
import wa.online.tracker.familog.data.model.OnlineLogData
import wa.online.tracker.familog.data.model.Track

class PushNotifier(private val context: Context, private val settingsStore: SettingsStore) {

    fun notifyPresence(track: Track, log: OnlineLogData) {
        val settings = settingsStore.settings
        val enabled = if (log.isOnline) settings.onlineNotificationsEnabled else settings.offlineNotificationsEnabled
        if (!enabled) return
        val text = context.getString(if (log.isOnline) R.string.push_presence_online else R.string.push_presence_offline, track.trackName)
        PresenceNotificationHelper(context, if (log.isOnline) 1 else 0, track.trackName, text, track.trackID).showNotification()
    }
}
