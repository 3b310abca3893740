/*
 * Walks an int array from index 0 upward, with position holding the next index to read.
 */
package unnamed;

public final class IntArrayIterator extends IntIterator {
    public int position;
    public final int[] array;

    @Override
    public final boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public final int nextInt() {
        try {
            int[] iArray = this.array;
            int i = this.position;
            this.position = i + 1;
            return iArray[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so position stays at array.length. For example, on a 2-element
            // array the third call reads index 2 and fails, and position is left at 2 before the
            // no-such-element report.
            this.position--;
            Exceptions.throwNoSuchElement(e.getMessage());
            return 0;
        }
    }

    public IntArrayIterator(int[] array) {
        this.array = array;
    }
}
