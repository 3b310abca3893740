/*
 * Mutable pair of a view list and a tag, both initially null.
 */
package unnamed;

import java.util.ArrayList;

public final class TagList {
    public ArrayList views;
    public String tag;
}
