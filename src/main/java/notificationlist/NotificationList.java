package notificationlist;

import java.util.List;

import app.notification.NotificationItem;

public final class NotificationList {
    public final List<NotificationItem> viewStates;

    public NotificationList(List<NotificationItem> viewStates) {
        this.viewStates = viewStates;
    }
}
