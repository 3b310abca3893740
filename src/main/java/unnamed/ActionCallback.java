/*
 * Declares a callback interface whose single method, perform2, takes no arguments and returns
 * nothing.
 */
package unnamed;

public interface ActionCallback {
    void perform2();
}
