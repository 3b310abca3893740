/*
 * An IntValue subclass whose shared UNSET instance carries -1.
 */
package unnamed;

public final class UnsetIntValue extends IntValue {
    public static final UnsetIntValue UNSET = new UnsetIntValue(-1);

    public UnsetIntValue(int i) {
        super(i);
    }
}
