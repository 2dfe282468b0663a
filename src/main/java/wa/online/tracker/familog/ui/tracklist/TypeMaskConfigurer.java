package wa.online.tracker.familog.ui.tracklist;

import ia.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Type block for the track list insetter. It is stateless, so one shared instance is used.
 */
public final class TypeMaskConfigurer extends Lambda implements Function1 {
    public static final TypeMaskConfigurer instance;

    @Override
    public Object invoke(Object obj) {
        e_2 typeDsl = (e_2) obj;
        Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
        e_2.a(typeDsl, false, 1);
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
