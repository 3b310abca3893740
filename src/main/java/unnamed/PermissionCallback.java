package unnamed;

import java.util.List;

/**
 * A screen that explains why it asks for permissions the user turned down.
 */
public interface PermissionCallback {
    void showPermissionRationale(List<String> permissions);
}
