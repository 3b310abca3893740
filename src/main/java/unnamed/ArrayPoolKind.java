/*
 * Describes one of two array pool kinds: kind 0 means byte arrays and any other value means int
 * arrays. For the chosen kind it gives the pool name, an array's length and the size of one
 * element in bytes.
 */
package unnamed;

public final class ArrayPoolKind {
    public final int kind;

    public ArrayPoolKind(int i) {
        this.kind = i;
    }

    public final String getPoolName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }

    public final int lengthOf(Object obj) {
        switch (this.kind) {
            case 0:
                // A byte[16] gives 16; passing an array of the other type throws
                // ClassCastException.
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final int getElementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }
}
