package wa.online.tracker.familog.ui.tracklog;

import ia.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Type block for the track log insetter. It is stateless, so one shared instance serves every
 * call.
 */
public final class ItemTypeConfigurer extends Lambda implements Function1 {
    public static final ItemTypeConfigurer instance;

    @Override
    public Object invoke(Object obj) {
        e_2 typeDsl = (e_2) obj;
        Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
        e_2.a(typeDsl, false, 1);
        return Unit.INSTANCE;
    }

    public ItemTypeConfigurer() {
        super(1);
    }

    static {
        ItemTypeConfigurer itemTypeConfigurer = new ItemTypeConfigurer();
        instance = itemTypeConfigurer;
    }
}
