package app.pushtoken;

import app.function.ResultCallback;

import runtime.ArgChecks;
import runtime.LambdaBase;

import core.UnitValue;

/**
 * Passed with the Failure for an unsuccessful task; invoke only rejects a null throwable and
 * returns UnitValue.INSTANCE.
 */
public final class TaskFailedCallback extends LambdaBase implements ResultCallback<Throwable, UnitValue> {

    public static final TaskFailedCallback INSTANCE = new TaskFailedCallback();

    public TaskFailedCallback() {
        super(1);
    }

    @Override
    public UnitValue invoke(Throwable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}
