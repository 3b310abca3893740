package unnamed;

/**
 * Immutable holder of three strings; any of them may be null.
 */
public final class StringTriple3 {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public StringTriple3(String first, String second, String third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
    }
}
