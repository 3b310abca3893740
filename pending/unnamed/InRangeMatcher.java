/*
 * Matches characters in the inclusive range 'A' to 'Z' and prints itself as a CharMatcher.inRange
 * expression with escaped bounds.
 */
package unnamed;

public final class InRangeMatcher extends CharacterPredicate {
    public final char rangeStart;
    public final char rangeEnd;

    public InRangeMatcher() {
        this.rangeStart = 'A';
        this.rangeEnd = 'Z';
    }

    @Override
    public final boolean matches(char c) {
        return this.rangeStart <= c && c <= this.rangeEnd;
    }

    @Override
    public final String toString() {
        String startText = CharEscapers.escapeChar(this.rangeStart);
        String endText = CharEscapers.escapeChar(this.rangeEnd);
        // 27 is the length of the literal text appended around both bounds, which sizes the
        // builder for the whole result.
        return new StringBuilder(PathUtils.sumLengths(PathUtils.sumLengths(27, startText), endText)).append("CharMatcher.inRange('").append(startText).append("', '").append(endText).append("')").toString();
    }
}
