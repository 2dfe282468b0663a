package wa.online.tracker.familog.data.datasource.common;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.FamilogDao;
import db.NotificationDto;

@Database(entities = {NotificationDto.class}, version = 1, exportSchema = false)
public abstract class FamilogDatabase extends RoomDatabase {

    public abstract FamilogDao familogDao();
}
