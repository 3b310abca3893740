/*
 * Abstract callback whose subclasses supply a single no-argument action through execute.
 */
package unnamed;

public abstract class ActionCallback3 {
    public abstract void execute();
}
