package app.pushtoken;

import app.function.ResultCallback;

import runtime.LambdaBase;

import core.UnitValue;

/**
 * Unlike the other callbacks, invoke accepts null and does nothing with its argument.
 */
public final class IgnoreErrorCallback extends LambdaBase implements ResultCallback<Throwable, UnitValue> {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    public IgnoreErrorCallback() {
        super(1);
    }

    @Override
    public UnitValue invoke(Throwable it) {
        Throwable cause = it;
        return UnitValue.INSTANCE;
    }
}
