/*
 * Immutable holder for a single ResultSource supplied at construction.
 */
package unnamed;

public final class ResultHolder3 {
    public final ResultSource source;

    public ResultHolder3(ResultSource resultSource) {
        this.source = resultSource;
    }
}
