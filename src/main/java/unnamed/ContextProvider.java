package unnamed;

/**
 * Hands out the context object a factory needs, when the factory asks for it.
 */
public interface ContextProvider {
    Object get();
}
