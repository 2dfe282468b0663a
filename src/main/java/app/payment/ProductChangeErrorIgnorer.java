/*
 * A Kotlin Function1 over Throwable that only null-checks its argument and returns Unit. It is
 * usable as a cancellation callback that must exist but has nothing to undo, and it is shared
 * through the static Instance.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

// No-op cancellation handler used when resuming with a failed product change.
public  final class ProductChangeErrorIgnorer
        extends    Lambda<Unit>
        implements Function1<Throwable, Unit> {

    public ProductChangeErrorIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final static ProductChangeErrorIgnorer Instance = new ProductChangeErrorIgnorer();

}
