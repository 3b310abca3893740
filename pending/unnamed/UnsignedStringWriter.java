/*
 * Writes integer values as their unsigned decimal forms, so negative inputs come out as large
 * positive numbers. The asString flag chooses between writeString, the JsonOutput2 string path,
 * and appending the bare digits to the SwitchableCallback target.
 */
package unnamed;

public final class UnsignedStringWriter extends JsonOutput2 {
    public final boolean asString;

    public UnsignedStringWriter(SwitchableCallback target, boolean asString) {
        super(target, 1);
        this.asString = asString;
    }

    @Override // unnamed.JsonOutput2
    public final void writeInt(int value) {
        if (this.asString) {
            // For -1, Integer.toUnsignedString gives "4294967295", not "-1".
            writeString(Integer.toUnsignedString(value));
        } else {
            ((SwitchableCallback) this.target).append(Integer.toUnsignedString(value));
        }
    }

    @Override // unnamed.JsonOutput2
    public final void writeLong(long value) {
        if (this.asString) {
            writeString(Long.toUnsignedString(value));
        } else {
            ((SwitchableCallback) this.target).append(Long.toUnsignedString(value));
        }
    }

    @Override // unnamed.JsonOutput2
    public final void writeByte(byte value) {
        // For byte -1, Byte.toUnsignedInt gives 255; a short -1 likewise yields 65535 below.
        if (this.asString) {
            writeString(String.valueOf(Byte.toUnsignedInt(value)));
        } else {
            String bitmaskString = String.valueOf(Byte.toUnsignedInt(value));
            ((SwitchableCallback) this.target).append(bitmaskString);
        }
    }

    @Override // unnamed.JsonOutput2
    public final void writeShort(short value) {
        if (this.asString) {
            writeString(String.valueOf(Short.toUnsignedInt(value)));
        } else {
            String shortString = String.valueOf(Short.toUnsignedInt(value));
            ((SwitchableCallback) this.target).append(shortString);
        }
    }
}
