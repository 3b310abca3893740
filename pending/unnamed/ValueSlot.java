/*
 * Holds one value and replaces it only if the current value is, by reference, the expected old
 * one; otherwise it calls throwConcurrentModification.
 */
package unnamed;

public final class ValueSlot {
    public Object value;
    public final void replace(Object expectedOldValue, com.google.common.collect.HGgmNg newValue) {
        if (this.value == expectedOldValue) {
            this.value = newValue;
        } else {
            RongLogWriter.throwConcurrentModification();
        }
    }
}
