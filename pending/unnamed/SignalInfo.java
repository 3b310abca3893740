/*
 * Immutable value holding a name, a code and an address, with equality, hashing and a readable
 * form built from all three.
 */
package unnamed;

public final class SignalInfo extends AbstractSignal {

    public final String name;

    public final String code;

    public final long address;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AbstractSignal) {
            SignalInfo k = (SignalInfo) (AbstractSignal) other;
            // name and code are dereferenced here and in hashCode, so a null in either makes these
            // methods throw NullPointerException.
            return this.name.equals(k.name)
                && this.code.equals(k.code)
                && this.address == k.address;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in one field and multiplies by the prime 1000003; the name is mixed
        // first, then the code, then the address.
        int hash = this.name.hashCode();
        hash = (hash ^ 1000003) * 1000003;
        hash ^= this.code.hashCode();
        hash *= 1000003;
        // Folds the 64-bit address into 32 bits by XORing its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        int addressHash = (int) (this.address >>> 32 ^ this.address);
        return hash ^ addressHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Signal{name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", address=");
        sb.append(this.address);
        sb.append("}");
        return sb.toString();
    }
}
