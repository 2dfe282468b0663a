/*
 * Turns a callback-style offerings success into a suspended coroutine's result. invoke casts its
 * argument to Offerings, wraps it in Resource.Success, and resumes the stored continuation. The
 * no-op cancellation handler goes with that resume.
 */
package app.payment;

import com.revenuecat.purchases.Offerings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import app.resource.Resource;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class OfferingsSuccessHandler
        extends    Lambda<Unit>
        implements Function1<Object, Unit> {

    public OfferingsSuccessHandler(CancellableContinuation<? super Resource<Offerings>> continuation) {
        super(1);
        // The unchecked cast drops the wildcard so that resume can be called with a
        // Resource<Offerings>.
        this.continuation = (CancellableContinuation<Resource<Offerings>>) continuation;
    }

    public final CancellableContinuation<Resource<Offerings>> continuation;

    @Override
    public Unit invoke(Object it) {
        var offerings = (Offerings) it;
        checkNotNullParameter(offerings, "it");
        // Resuming the same continuation a second time throws IllegalStateException, so this
        // handler must run at most once per continuation.
        continuation.resume(
                new Resource.Success<>(offerings),
                IgnoreOfferingsHandler.Instance
        );
        return Unit.INSTANCE;
    }

}
