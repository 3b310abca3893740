package unnamed;

public interface TriFunction extends FunctionBase
{
    /**
     * Takes exactly three untyped arguments; callers must cast the result.
     */
    Object invoke(Object a, Object b, Object c);
}
