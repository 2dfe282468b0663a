package app.pushtoken;

import coroutines.ResultContinuation;

import tasks.FailureListener;

/**
 * Turns a task exception into a Failure with an empty message, keeping the exception as its cause.
 */
public final class PushTokenFailureListener implements FailureListener {
    public final ResultContinuation<PushTokenState> emitter;

    @Override
    public final void onFailure(Exception ex) {
        this.emitter.resume(
                new PushTokenState.Failure("", ex),
                ExceptionCallback.INSTANCE
        );
    }

    /**
     * Unchecked cast so a continuation typed for a supertype of PushTokenState can be stored.
     */
    public PushTokenFailureListener(ResultContinuation<? super PushTokenState> emitter) {
        this.emitter = (ResultContinuation<PushTokenState>) emitter;
    }
}
