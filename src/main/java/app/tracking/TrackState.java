/*
 * Result of a track-count load: Success carries the document count, while Failure only marks that
 * the load failed.
 */
package app.tracking;

public abstract class TrackState {
    public static final class Success extends TrackState {
        public final int count;

        public Success(int count) {
            this.count = count;
        }
    }

    public static final class Failure extends TrackState {
        // The error is not kept.
        public Failure(Throwable error) {
        }
    }
}
