/*
 * Resumes a waiting continuation with a Failure that wraps the task's exception, and skips the
 * resume when the continuation is no longer active, for example after cancellation or an earlier
 * resume.
 */
package app.pushtoken;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.tasks.OnFailureListener;

public final class PushTokenFailureListener implements OnFailureListener {
    public final CancellableContinuation<PushTokenState> emitter;

    @Override
    public final void onFailure(Exception ex) {
        // PushTokenCompleteListener has already resumed with the failed task.
        if (!emitter.isActive()) {
            return;
        }
        this.emitter.resume(
                new PushTokenState.Failure("", ex),
                ExceptionCallback.INSTANCE
        );
    }

    public PushTokenFailureListener(CancellableContinuation<? super PushTokenState> emitter) {
        this.emitter = (CancellableContinuation<PushTokenState>) emitter;
    }
}
