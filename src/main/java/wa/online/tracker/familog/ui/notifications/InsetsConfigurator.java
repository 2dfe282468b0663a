package wa.online.tracker.familog.ui.notifications;

import app.function.l_2;

import fb.j_2;
import fb.k_2;

import ia.f_2;

import ua.i_2;

/**
 * Stateless, so one shared INSTANCE serves every view. It passes TypeConfigurator.INSTANCE on as a
 * nested callback.
 */
public final class InsetsConfigurator extends k_2 implements l_2 {

    public static final InsetsConfigurator INSTANCE = new InsetsConfigurator();

    public InsetsConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        f_2 builder = (f_2) it;
        j_2.e(builder, "$this$applyInsetter");
        f_2.a(builder, false, false, true, false, false, false, false, false, TypeConfigurator.INSTANCE, 251);
        return i_2.a;
    }
}
