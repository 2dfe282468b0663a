/*
 * Room access to the notifications table: inserts one row at a time and observes every row, newest
 * timeEpoch first, as a Flow that emits again when the table changes.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import db.NotificationDto;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface FamilogDao {

    @Insert
    void insertNotification(NotificationDto notification);

    @Query("SELECT * FROM notifications ORDER BY timeEpoch DESC")
    Flow<List<NotificationDto>> getNotifications();
}
