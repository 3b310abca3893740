package unnamed;

public interface RequestProvider {

    /**
     * Implementations decide whether each call builds a new request.
     */
    public abstract FunctionBase createRequest();
}
