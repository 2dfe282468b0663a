/*
 * Completes a waiting track-count request with TrackState.Failure when the query task fails; the
 * task's exception is replaced by a fixed message.
 */
package app.tracking;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

public final class CountOnFailureListener implements OnFailureListener {
    public final CancellableContinuation<TrackState> continuation;

    public CountOnFailureListener(CancellableContinuation<TrackState> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.resume(new TrackState.Failure(new Throwable("Can not load track count")), IgnoreThrowableAction.INSTANCE);
    }
}
