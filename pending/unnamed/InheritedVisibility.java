/*
 * A final ProcessStateBase subclass whose shared INHERITED instance is named "inherited" and
 * flagged as not public API.
 */
package unnamed;

public final class InheritedVisibility extends ProcessStateBase {
    public static final InheritedVisibility INHERITED = new InheritedVisibility("inherited", false);

    public InheritedVisibility(String internalName, boolean isPublicAPI) {
        super(internalName, isPublicAPI);
    }
}
