/*
 * A NamedBase built from an id, with a mutable priority starting at 1.
 */
package unnamed;

public abstract class NamedConfigItem extends NamedBase {
    public int priority = 1;

    public NamedConfigItem(String id) {
        super(id);
    }
}
