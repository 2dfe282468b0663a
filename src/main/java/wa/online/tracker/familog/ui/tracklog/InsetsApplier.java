package wa.online.tracker.familog.ui.tracklog;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// applyInsetter block for the track log root layout
public final class InsetsApplier extends Lambda implements Function1 {
    /**
     * The block is stateless, so one shared instance serves every view creation.
     */
    public static final InsetsApplier instance;

    @Override
    public Object invoke(Object obj) {
        InsetterDsl insetterDsl = (InsetterDsl) obj;
        Intrinsics.checkNotNullParameter(insetterDsl, "$this$applyInsetter");
        // Same settings as the track list insetter, with TypeMaskConfigurer as the type block.
        insetterDsl.type(false, false, true, false, false, false, false, false, TypeMaskConfigurer.instance);
        return Unit.INSTANCE;
    }

    public InsetsApplier() {
        super(1);
    }

    static {
        InsetsApplier insetsApplier = new InsetsApplier();
        instance = insetsApplier;
    }
}
