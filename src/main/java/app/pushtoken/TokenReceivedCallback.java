package app.pushtoken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Passed with Success; invoke only rejects a null throwable and returns Unit.INSTANCE, so it
 * holds no state.
 */
public final class TokenReceivedCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final TokenReceivedCallback INSTANCE = new TokenReceivedCallback();

    public TokenReceivedCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
