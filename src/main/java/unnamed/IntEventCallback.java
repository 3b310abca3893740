/*
 * Callback contract with two handlers, each taking a single int value.
 */
package unnamed;

public interface IntEventCallback {
    void onIntEvent(int value);

    void onIntValue(int value);
}
