package app.pushtoken;

import app.function.ResultCallback;

import runtime.ArgChecks;
import runtime.LambdaBase;

import core.UnitValue;

/**
 * Passed with the Failure built from a listener exception; invoke only rejects a null throwable.
 */
public final class ExceptionCallback extends LambdaBase implements ResultCallback<Throwable, UnitValue> {

    public static final ExceptionCallback INSTANCE = new ExceptionCallback();

    public ExceptionCallback() {
        super(1);
    }

    @Override
    public UnitValue invoke(Throwable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}
