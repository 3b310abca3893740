/*
 * Groups items under a folder name; the list reference is fixed but its contents can change.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaFolder {
    public String name;
    public final ArrayList items = new ArrayList();
}
