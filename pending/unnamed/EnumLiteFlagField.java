/*
 * Describes a bit field inside an int of flags that stores one entry from a fixed array. The
 * constructor works out how many bits the largest entry index needs and passes that width, with
 * the offset, to RangeSpan. get masks the field out of the flags and returns the entry whose
 * number matches.
 */
package unnamed;

public final class EnumLiteFlagField extends RangeSpan {
    private static final int bitWidthOf(NumberProvider[] entries) {
        int bitWidth;
        // Null entries are logged through Logger2 and then end in a NullPointerException from
        // throw null.
        if (entries == null) {
            Logger2.error("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        int valueCount = entries.length;
        int maxValue = valueCount - 1;
        if (maxValue == 0) {
            bitWidth = 1;
        } else {
            // Scans from bit 31 downward for the highest set bit of maxValue, and the width is
            // that position plus one. With 5 entries, maxValue is 4 and bit 2 is the highest set
            // bit, so the width is 3. A single entry gives maxValue 0, which is taken as width 1.
            bitWidth = 31;
            while (true) {
                if (bitWidth < 0) {
                    throw new AssertionError("Empty enum: " + ((Object) entries.getClass()));
                }
                if (((1 << bitWidth) & maxValue) != 0) {
                    bitWidth++;
                    break;
                }
                bitWidth--;
            }
        }
        return bitWidth;
    }

    public final NumberProvider[] entries;

    public EnumLiteFlagField(int offset, NumberProvider[] entries) {
        super(offset, bitWidthOf(entries));
        this.entries = entries;
    }

    @Override // unnamed.RangeSpan
    public Object get(int flags) {
        int length = this.bitWidth;
        int mask = (1 << length) - 1;
        int offset = this.offset;
        NumberProvider[] values = this.entries;
        // Example: offset 2, width 3 and flags 22 (0b10110) give mask 28 (0b11100). 22 & 28 is 20,
        // and 20 >> 2 is 5. The entry whose getNumber is 5 is returned, or null if no entry has
        // that number.
        int number = (flags & (mask << offset)) >> offset;
        for (NumberProvider numberProvider : values) {
            if (numberProvider.getNumber() == number) {
                return numberProvider;
            }
        }
        return null;
    }
}
