/*
 * Configures the insetter applied to the notifications layout. It selects a single inset type
 * through the third boolean flag and hands the per-type settings to TypeConfigurator. One shared
 * stateless INSTANCE is used.
 */
package wa.online.tracker.familog.ui.notifications;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsConfigurator extends Lambda implements Function1 {

    public static final InsetsConfigurator INSTANCE = new InsetsConfigurator();

    public InsetsConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        InsetterDsl builder = (InsetterDsl) it;
        Intrinsics.checkNotNullParameter(builder, "$this$applyInsetter");
        builder.type(false, false, true, false, false, false, false, false, TypeConfigurator.INSTANCE);
        return Unit.INSTANCE;
    }
}
