/*
 * Shared stateless function for a configuration block: it casts its argument to InsetTypeConfig,
 * calls applyDefaults on it with false and a mask, and returns Unit.
 */
package app.login;

import kotlin.jvm.functions.Function1;

import insets.InsetTypeConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TypeConfigLambda extends Lambda implements Function1 {


    public static final TypeConfigLambda INSTANCE = new TypeConfigLambda();

    @Override
    public Object invoke(Object o) {
        InsetTypeConfig config = (InsetTypeConfig) o;
        Intrinsics.checkNotNullParameter(config, "$this$type");
        // Mask 1: the first option keeps its default value.
        InsetTypeConfig.applyDefaults(config, false, 1);
        return Unit.INSTANCE;
    }

    public TypeConfigLambda() {
        // Arity 1, matching the single argument of Function1.
        super(1);
    }
}
