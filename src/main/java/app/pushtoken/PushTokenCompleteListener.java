/*
 * Turns a completed push-token Task into a PushTokenState and resumes the waiting continuation
 * with it. An unsuccessful task, or a successful one with a null result, resumes with a Failure
 * that has an empty message; a non-null result resumes with Success holding the token. Each branch
 * passes its own no-op cancellation callback.
 */
package app.pushtoken;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;

public final class PushTokenCompleteListener<TResult> implements OnCompleteListener<TResult> {

    public final CancellableContinuation<PushTokenState> emitter;

    @Override
    public final void onComplete(Task<TResult> pushTokenTask) {
        Intrinsics.checkNotNullParameter(pushTokenTask, "pushTokenTask");

        if (!pushTokenTask.isSuccessful()) {
            emitter.resume(
                    new PushTokenState.Failure("", new Throwable("Can not fetch push token")),
                    TaskFailedCallback.INSTANCE
            );
            // The return is needed: getResult throws on an unsuccessful task, and the continuation
            // must be resumed only once.
            return;
        }

        final String pushToken = (String) pushTokenTask.getResult();
        // Stays null unless the Success branch runs; null selects the empty-token Failure below.
        Unit resumedWithToken = null;
        if (pushToken != null) {
            emitter.resume(
                    new PushTokenState.Success(pushToken),
                    TokenReceivedCallback.INSTANCE
            );
            resumedWithToken = Unit.INSTANCE;
        }

        if (resumedWithToken == null) {
            emitter.resume(
                    new PushTokenState.Failure("", new Throwable("Push token is empty or null")),
                    EmptyTokenCallback.INSTANCE
            );
        }
    }

    public PushTokenCompleteListener(CancellableContinuation<? super PushTokenState> emitter) {
        this.emitter = (CancellableContinuation<PushTokenState>) emitter;
    }
}
