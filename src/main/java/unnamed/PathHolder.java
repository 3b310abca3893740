/*
 * Holds one shared Path, created once when the class loads.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathHolder {
    public static final Path path = new Path();
}
