package app.database;

import continuation.Resumable;

import coroutinesupport.DebugInfo;
import coroutinesupport.SuspendBlock;

import intrinsics.ArgChecks;

import java.util.concurrent.Callable;

import lambdas.TwoArgFunction;

import results.ResultChecks;

import units.UnitValue;

/**
 * Suspend block that returns the callable's result. The annotation maps its frames to
 * CoroutinesRoom's execute lambda for coroutine debug info.
 */
@DebugInfo(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomCallable extends SuspendBlock implements TwoArgFunction {
    public final Callable callable;

    public CoroutinesRoomCallable(Callable callable, Resumable continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> continuation) {
        ArgChecks.checkNotNullParameter(continuation, "completion");
        return (Resumable<UnitValue>) (Resumable) new CoroutinesRoomCallable(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        try {
            Resumable completion = (Resumable) continuation;
            ArgChecks.checkNotNullParameter(completion, "completion");
            Callable callable = this.callable;
            new CoroutinesRoomCallable(callable, completion);
            ResultChecks.throwOnFailure(UnitValue.INSTANCE);
            // Any checked exception from call() escapes unwrapped through sneakyThrow.
            return callable.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        // A failed result passed in is rethrown before the callable runs.
        ResultChecks.throwOnFailure(result);
        return this.callable.call();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
