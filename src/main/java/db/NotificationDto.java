package db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "notifications")
public class NotificationDto {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String trackId;

    @NonNull
    public String trackName;

    @NonNull
    public String userName;

    public boolean online;

    public long timeEpoch;

    public NotificationDto(@NonNull String trackId, @NonNull String trackName, @NonNull String userName, boolean online, long timeEpoch) {
        this.trackId = trackId;
        this.trackName = trackName;
        this.userName = userName;
        this.online = online;
        this.timeEpoch = timeEpoch;
    }
}
