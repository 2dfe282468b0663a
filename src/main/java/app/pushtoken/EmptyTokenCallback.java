package app.pushtoken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Passed with the Failure for a null token; invoke only rejects a null throwable and returns
 * Unit.INSTANCE.
 */
public final class EmptyTokenCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final EmptyTokenCallback INSTANCE = new EmptyTokenCallback();

    public EmptyTokenCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
