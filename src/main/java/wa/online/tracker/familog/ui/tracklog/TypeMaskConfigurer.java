package wa.online.tracker.familog.ui.tracklog;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Type block for the track log insetter. It is stateless, so one shared instance serves every
 * call.
 */
public final class TypeMaskConfigurer extends Lambda implements Function1 {
    public static final TypeMaskConfigurer instance;

    @Override
    public Object invoke(Object obj) {
        InsetterApplyTypeDsl typeDsl = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
        typeDsl.padding(false);
        return Unit.INSTANCE;
    }

    public TypeMaskConfigurer() {
        super(1);
    }

    static {
        TypeMaskConfigurer typeMaskConfigurer = new TypeMaskConfigurer();
        instance = typeMaskConfigurer;
    }
}
