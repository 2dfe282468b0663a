package utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the epoch-second times of the presence log rows, as the app's other times are shown.
 */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    public static String formatDateTime(long epochSeconds) {
        return new SimpleDateFormat("hh:mm a").format(new Date(epochSeconds * 1000L));
    }
}
