/*
 * A single callback that takes no arguments and returns nothing, run through perform.
 */
package unnamed;

public interface Action3 {
    void perform();
}
