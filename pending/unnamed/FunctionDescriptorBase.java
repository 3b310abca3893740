/*
 * Answers function-trait queries from two abstract lookups. The external and inline flags come
 * from getTraits(), and actuality and module come from getClassRef(). Infix, operator and suspend
 * always answer false, and no invoker is provided.
 */
package unnamed;

public abstract class FunctionDescriptorBase extends BaseDescriptor implements FunctionTraits {
    public abstract KClassRef getClassRef();

    @Override
    public final Invoker getInvoker() {
        return null;
    }

    @Override
    public final boolean isExternal() {
        return getTraits().external;
    }

    @Override
    public final boolean isInfix() {
        // getTraits() is still invoked here, as in isOperator and isSuspend, so any side effect or
        // exception it has still occurs even though the result is ignored.
        getTraits();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getTraits().inline;
    }

    @Override
    public final boolean isOperator() {
        getTraits();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getTraits();
        return false;
    }

    @Override
    public final boolean isActual() {
        return getClassRef().isActual();
    }

    @Override
    public final ModuleContext getModule() {
        return getClassRef().module;
    }

    public abstract FunctionInfo getTraits();
}
