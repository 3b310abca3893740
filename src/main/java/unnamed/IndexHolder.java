/*
 * Holds a fixed int index; the no-argument constructor sets it to -1.
 */
package unnamed;

public final class IndexHolder {
    public final int index;

    public IndexHolder() {
        this.index = -1;
    }

    public IndexHolder(int i) {
        this.index = i;
    }
}
