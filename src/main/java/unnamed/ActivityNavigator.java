package unnamed;

/**
 * ViewCallbackMarker bound in CoreClassRegistry. The interface has no members and nothing asks the
 * registry for it, so the core has nothing to do.
 */
public class ActivityNavigator implements ViewCallbackMarker {
}
