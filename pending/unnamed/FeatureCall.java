/*
 * Abstract RemoteCallResult that passes its error code upward and adds a per-context acceptance
 * check and per-context ApiFeature rules.
 */
package unnamed;

public abstract class FeatureCall extends RemoteCallResult {
    public abstract ApiFeature[] getRules(ClientCallContext context);

    public FeatureCall(int errorCode) {
        super(errorCode);
    }

    public abstract boolean accepts(ClientCallContext context);
}
