/*
 * Wraps a single NotificationDto in a final field fixed at construction.
 */
package app.notification;

import db.NotificationDto;

public final class NotificationItem {
    public final NotificationDto notification;

    public NotificationItem(NotificationDto notification) {
        this.notification = notification;
    }
}
