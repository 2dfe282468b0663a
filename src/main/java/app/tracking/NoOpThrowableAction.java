/*
 * Throwable callback that returns Unit for any argument, null included, since it skips the
 * not-null check the other two actions make.
 */
package app.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpThrowableAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoOpThrowableAction INSTANCE = new NoOpThrowableAction();

    public NoOpThrowableAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        return Unit.INSTANCE;
    }
}
