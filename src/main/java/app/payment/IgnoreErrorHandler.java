/*
 * A Kotlin one-argument function over Throwable: invoke fails on a null argument through the
 * Kotlin parameter check and otherwise just returns Unit. The static Instance lets callers share
 * one object instead of allocating per resume.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

// No-op cancellation handler used when resuming with a failed offerings result.
public  final class IgnoreErrorHandler
        extends    Lambda<Unit>
        implements Function1<Throwable, Unit> {

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final static IgnoreErrorHandler Instance = new IgnoreErrorHandler();

}
