/*
 * Turns the repository's stream of NotificationDto lists into LiveData of NotificationList. The
 * upstream flow runs on Dispatchers.IO. MappedNotificationsFlow maps each emitted list item by
 * item into NotificationItem, and asLiveData collects the result in viewModelScope while observers
 * are active.
 */
package wa.online.tracker.familog.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.notification.NotificationItem
import app.notifications.NotificationsRepository
import db.NotificationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import notificationlist.NotificationList

class NotificationsViewModel(
    notificationsRepository: NotificationsRepository,
) : ViewModel() {

    @JvmField
    val notifications: LiveData<NotificationList> = notificationsRepository.getNotifications()
        .flowOn(Dispatchers.IO)
        .let { MappedNotificationsFlow(it) }
        .asLiveData(
            context = viewModelScope.coroutineContext,
            timeoutInMs = 5000L,
        )

    private class MappedNotificationsFlow(
        private val upstream: Flow<List<NotificationDto>>,
    ) : Flow<NotificationList> {

        override suspend fun collect(collector: FlowCollector<NotificationList>) {
            // Each upstream list produces one new NotificationList, and an empty list still emits
            // an empty NotificationList.
            upstream.collect { list ->
                collector.emit(NotificationList(list.map { NotificationItem(it) }))
            }
        }
    }
}
