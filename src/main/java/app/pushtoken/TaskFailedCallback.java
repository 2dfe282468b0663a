package app.pushtoken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Passed with the Failure for an unsuccessful task; invoke only rejects a null throwable and
 * returns Unit.INSTANCE.
 */
public final class TaskFailedCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final TaskFailedCallback INSTANCE = new TaskFailedCallback();

    public TaskFailedCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
