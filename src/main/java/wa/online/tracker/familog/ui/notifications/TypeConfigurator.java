package wa.online.tracker.familog.ui.notifications;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless nested callback used by InsetsConfigurator. One shared INSTANCE suffices, and the
 * argument must be an InsetterApplyTypeDsl or the cast fails.
 */
public final class TypeConfigurator extends Lambda implements Function1 {

    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) it;
        Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
        typeBuilder.padding(false);
        return Unit.INSTANCE;
    }
}
