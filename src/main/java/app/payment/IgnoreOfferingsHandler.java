/*
 * A single-argument Kotlin function that accepts a Throwable, throws if it is null, and otherwise
 * returns Unit with no side effect. super(1) records the arity for the Lambda base, and Instance
 * is the shared copy.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

// No-op cancellation handler used when resuming with loaded offerings.
public  final class IgnoreOfferingsHandler
        extends    Lambda<Unit>
        implements Function1<Throwable, Unit> {

    public IgnoreOfferingsHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final static IgnoreOfferingsHandler Instance = new IgnoreOfferingsHandler();

}
