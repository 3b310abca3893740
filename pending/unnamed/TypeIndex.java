/*
 * Pairs a ToastWindowHolder with an int index; both are fixed at construction.
 */
package unnamed;

public final class TypeIndex {
    public final ToastWindowHolder type;
    public final int index;

    public TypeIndex(ToastWindowHolder type, int index) {
        this.type = type;
        this.index = index;
    }
}
