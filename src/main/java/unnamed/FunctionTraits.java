/*
 * Extends CallableTraits with Kotlin function modifier flags: external, infix, inline, operator
 * and suspend.
 */
package unnamed;

public interface FunctionTraits extends CallableTraits, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
