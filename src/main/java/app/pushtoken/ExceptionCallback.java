/*
 * A stateless Throwable callback with one shared instance, passed by PushTokenFailureListener with
 * its resume; invoke rejects a null throwable and otherwise does nothing.
 */
package app.pushtoken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ExceptionCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final ExceptionCallback INSTANCE = new ExceptionCallback();

    public ExceptionCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
