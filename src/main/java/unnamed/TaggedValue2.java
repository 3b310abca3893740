/*
 * Pairs an arbitrary value with an int tag; both are fixed at construction.
 */
package unnamed;

public final class TaggedValue2 {
    public final Object value;
    public final int tag;


    public TaggedValue2(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
