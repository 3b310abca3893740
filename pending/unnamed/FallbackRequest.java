/*
 * Node parameter type whose createOutput ignores its arguments and returns a new JsonOutput2(null,
 * true, 3).
 */
package unnamed;

public final class FallbackRequest
extends NodeParams {
    public FallbackRequest(String name, Lockable lockable) {
        super(name, lockable);
    }

    @Override
    public final JsonOutput2 createOutput(Object object, String key) {
        return new JsonOutput2(null, true, 3);
    }
}
