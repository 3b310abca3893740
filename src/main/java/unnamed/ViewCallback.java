package unnamed;

import java.util.List;

/**
 * A screen told that the user declined the permissions its rationale dialog asked for.
 */
public interface ViewCallback {
    void onPermissionsDenied(List<String> permissions);
}
