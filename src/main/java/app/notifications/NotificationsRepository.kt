package app.notifications

import app.dao.FamilogDao
import app.local.LocalDataSource
import db.NotificationDto
import kotlinx.coroutines.flow.Flow
import wa.online.tracker.familog.data.model.OnlineLogData
import wa.online.tracker.familog.data.model.Track

class NotificationsRepository(private val localDataSource: LocalDataSource) {

    private val dao: FamilogDao
        get() = localDataSource.value as FamilogDao

    fun getNotifications(): Flow<List<NotificationDto>> = dao.getNotifications()

    suspend fun processOnlineData(track: Track, log: OnlineLogData) {
        dao.insertNotification(NotificationDto(track.trackID, track.trackName, track.trackName, log.isOnline, log.trackOnlineLogTimeEpoch))
    }
}
