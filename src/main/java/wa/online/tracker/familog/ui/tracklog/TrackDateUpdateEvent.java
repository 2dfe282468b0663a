package wa.online.tracker.familog.ui.tracklog;

/**
 * Tags a change to the days state. Tapping a date uses UPDATE_INDEX.
 */
public enum TrackDateUpdateEvent {
    INITIALIZE,
    UPDATE_INDEX
}
