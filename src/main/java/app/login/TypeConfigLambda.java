package app.login;

import app.function.ResultCallback;

import insets.InsetTypeConfig;

import runtime.ArgChecks;
import runtime.FunctionBase;

import unit.UnitValue;

public final class TypeConfigLambda extends FunctionBase implements ResultCallback {


    public static final TypeConfigLambda INSTANCE = new TypeConfigLambda();

    @Override
    public Object invoke(Object o) {
        // A wrong argument type fails this cast before the null check. A null passes the cast and
        // fails the check.
        InsetTypeConfig config = (InsetTypeConfig) o;
        ArgChecks.checkNotNullParameter(config, "$this$type");
        // Mask 1: the first option keeps its default value.
        InsetTypeConfig.applyDefaults(config, false, 1);
        return UnitValue.INSTANCE;
    }

    public TypeConfigLambda() {
        // Arity 1: invoke takes a single InsetTypeConfig argument.
        super(1);
    }
}
