/*
 * Immutable holder for three int values set once at construction, with no methods.
 */
package unnamed;

public final class IntTriple {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public IntTriple(int first, int second, int third) {
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
    }
}
