/*
 * Holds three static one-element int arrays; the first two are equal.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] ATTRS_FIRST = {16842755};
    public static final int[] ATTRS_SECOND = {16842755};
    public static final int[] ATTRS_THIRD = {2130969124};
}
