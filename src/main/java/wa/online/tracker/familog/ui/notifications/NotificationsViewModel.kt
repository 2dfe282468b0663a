package wa.online.tracker.familog.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import c.a_2
import db.NotificationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notification.NotificationItem
import notification.NotificationList
import ob.c1_2
import ob.j0_2
import repository.NotificationsRepository

class NotificationsViewModel(
    notificationsRepository: NotificationsRepository,
) : ViewModel() {

    /**
     * Collection stops 5 s after the last observer leaves. A later observer restarts it from the
     * repository.
     */
    val notifications: LiveData<NotificationList> = c1_2
        .j(
            notificationsRepository.getNotifications(),
            j0_2.c,
        )
        .let { MappedNotificationsFlow(it) }
        .asLiveData(
            context = a_2.e(this).q(),
            timeoutInMs = 5000L,
        )

    /**
     * Each upstream list becomes one whole NotificationList, so an empty list still emits an empty
     * NotificationList.
     */
    private class MappedNotificationsFlow(
        private val upstream: Flow<List<NotificationDto>>,
    ) : Flow<NotificationList> {

        override suspend fun collect(collector: FlowCollector<NotificationList>) {
            upstream.collect { list ->
                collector.emit(NotificationList(list.map { NotificationItem(it) }))
            }
        }
    }
}
