package app.pushtoken;

import app.function.ResultCallback;

import runtime.ArgChecks;
import runtime.LambdaBase;

import core.UnitValue;

/**
 * Passed with Success; invoke only rejects a null throwable and returns UnitValue.INSTANCE, so it
 * holds no state.
 */
public final class TokenReceivedCallback extends LambdaBase implements ResultCallback<Throwable, UnitValue> {

    public static final TokenReceivedCallback INSTANCE = new TokenReceivedCallback();

    public TokenReceivedCallback() {
        super(1);
    }

    @Override
    public UnitValue invoke(Throwable it) {
        ArgChecks.checkNotNullParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}
