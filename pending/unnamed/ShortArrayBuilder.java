package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends BuilderGuard {
    public short[] data;
    public int index;

    @Override // unnamed.BuilderGuard
    public final int length() {
        return this.index;
    }

    // Grows to at least the requested size, doubling when that is larger
    @Override // unnamed.BuilderGuard
    public final void ensureCapacity(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // For example, length 8 with a request of 10 gives 16, and a request of 20 gives 20.
            int doubled = sArr.length * 2;
            this.data = Arrays.copyOf(sArr, i < doubled ? doubled : i);
        }
    }

    @Override // unnamed.BuilderGuard
    public final Object build() {
        // Copies only the first index shorts, so later writes do not change the built value.
        short[] sArrCopyOf = Arrays.copyOf(this.data, this.index);
        return new mGT(sArrCopyOf);
    }
}
