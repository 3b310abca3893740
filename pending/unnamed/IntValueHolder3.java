/*
 * Passes its int straight to IntValueHolderBase, adding nothing else.
 */
package unnamed;

public final class IntValueHolder3 extends IntValueHolderBase
{
    public IntValueHolder3(final int n) {
        super(n);
    }
}
