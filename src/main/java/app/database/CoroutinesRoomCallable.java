/*
 * Wraps a Callable as a two-argument suspend lambda so it can run as a coroutine body. create
 * copies it onto a new continuation, and invokeSuspend first rethrows a failed resume value, then
 * returns callable.call(). invoke instead calls the Callable right away on the calling thread and
 * rethrows whatever it throws unchanged, checked exceptions included.
 */
package app.database;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomCallable extends SuspendLambda implements Function2 {
    public final Callable callable;

    public CoroutinesRoomCallable(Callable callable, Continuation continuation) {
        // Arity 2 matches Function2: a scope argument and a continuation.
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The value argument is ignored; only the callable is carried over.
        return (Continuation<Unit>) (Continuation) new CoroutinesRoomCallable(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        try {
            Continuation completion = (Continuation) continuation;
            Intrinsics.checkNotNullParameter(completion, "completion");
            Callable callable = this.callable;
            new CoroutinesRoomCallable(callable, completion);
            ResultKt.throwOnFailure(Unit.INSTANCE);
            return callable.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        // A failed Result passed on resume is rethrown here, so the callable never runs after an
        // earlier failure.
        ResultKt.throwOnFailure(result);
        return this.callable.call();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
