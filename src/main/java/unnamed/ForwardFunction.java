package unnamed;

/**
 * Hands a value on, changed or not, to whoever asked.
 */
public interface ForwardFunction {
    Object forward(Object obj);
}
