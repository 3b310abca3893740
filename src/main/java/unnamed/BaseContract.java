package unnamed;

/**
 * Declares no members beyond those it inherits from kotlin.Function.
 */
public interface BaseContract extends kotlin.Function {
}
