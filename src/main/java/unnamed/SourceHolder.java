/*
 * Immutable holder for a single ListAdapter2 reference.
 */
package unnamed;

public final class SourceHolder {
    public final ListAdapter2 mSource;

    public SourceHolder(ListAdapter2 source) {
        mSource = source;
    }
}
