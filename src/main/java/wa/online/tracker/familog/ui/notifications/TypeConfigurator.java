package wa.online.tracker.familog.ui.notifications;

import app.function.l_2;

import fb.j_2;
import fb.k_2;

import ia.e_2;

import ua.i_2;

/**
 * Stateless nested callback used by InsetsConfigurator. One shared INSTANCE suffices, and the
 * argument must be an e_2 or the cast fails.
 */
public final class TypeConfigurator extends k_2 implements l_2 {

    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        e_2 typeBuilder = (e_2) it;
        j_2.e(typeBuilder, "$this$type");
        e_2.a(typeBuilder, false, 1);
        return i_2.a;
    }
}
