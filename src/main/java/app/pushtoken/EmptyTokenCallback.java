package app.pushtoken;

import app.function.ResultCallback;

import runtime.ArgChecks;
import runtime.LambdaBase;

import core.UnitValue;

/**
 * Passed with the Failure for a null token; invoke only rejects a null throwable and returns
 * UnitValue.INSTANCE.
 */
public final class EmptyTokenCallback extends LambdaBase implements ResultCallback<Throwable, UnitValue> {
    public static final EmptyTokenCallback INSTANCE = new EmptyTokenCallback();

    public EmptyTokenCallback() {
        super(1);
    }

    @Override
    public UnitValue invoke(Throwable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}
