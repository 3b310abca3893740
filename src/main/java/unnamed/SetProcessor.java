/*
 * Base type holding a fixed keys array; subclasses implement process on a given set.
 */
package unnamed;

import java.util.Set;

public abstract class SetProcessor {
    public final String[] keys;

    public abstract void process(Set set);

    public SetProcessor(String[] keys) {
        this.keys = keys;
    }
}
