/*
 * Immutable value for one stack frame: program counter, symbol, optional file, offset and
 * importance, with equals, hashCode and toString covering all five fields.
 */
package unnamed;

public final class StackFrame extends ProtoBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    /**
     * The arguments come in a different order from the fields: pc, importance, offset, then symbol
     * and file.
     */
    public StackFrame(long pc2, int importance2, long offset2, String symbol2, String file2) {
        this.pc = pc2;
        this.symbol = symbol2;
        this.file = file2;
        this.offset = offset2;
        this.importance = importance2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StackFrame)) {
            return false;
        }
        StackFrame other = (StackFrame) (ProtoBase) obj;
        // symbol is dereferenced without a null check, so it must be non-null; file may be null
        // and then matches only another null.
        if (this.pc != other.pc || !this.symbol.equals(other.symbol)) {
            return false;
        }
        String s = this.file;
        String s2 = other.file;
        if ((s == null ? s2 == null : s.equals(s2)) && this.offset == other.offset && this.importance == other.importance) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Each long is folded by xoring its two halves (pc 0x100000002 gives 3), then mixed in
        // with xor and multiplication by 1000003, so equal frames hash equally.
        int hashCode = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        int i = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long j2 = this.offset;
        return this.importance ^ (i ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        return CommonUtils2.appendIntString(sb, this.importance, "}");
    }
}
