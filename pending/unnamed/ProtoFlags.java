/*
 * Defines the bit layout of packed declaration flags as shared static fields, and builds the flags
 * integer for accessors. Enum fields for visibility, modality and class or member kind are placed
 * one after another by adding each field's bitWidth, and boolean flags are chained with startAfter
 * so each follows the field before it. Several chains start from the same predecessor, so they
 * reuse the same bit positions for different kinds of declarations. getFlags reads the offsets of
 * these fields, so the static block must finish before it runs, which class initialization
 * guarantees.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ProtoFlags {

    /**
     * Three independent chains start from head(): headFlag, boolFlag and, in the static block,
     * miscHeadFlag and otherHeadFlag.
     */
    public static final BooleanFlag headFlag = RangeSpan.head();
    public static final BooleanFlag afterHeadFlag = RangeSpan.startAfter(headFlag);
    public static final BooleanFlag boolFlag = RangeSpan.head();

    public static final EnumLiteFlagField visibilityFlags;

    public static final EnumLiteFlagField modalityFlags;

    public static final EnumLiteFlagField classKindFlags;
    public static final BooleanFlag classFlag1;
    public static final BooleanFlag classFlag2;
    public static final BooleanFlag classFlag3;
    public static final BooleanFlag classFlag4;
    public static final BooleanFlag classFlag5;
    public static final BooleanFlag classFlag6;
    public static final BooleanFlag classFlag7;

    public static final BooleanFlag visFlag1;
    public static final BooleanFlag visFlag2;

    public static final EnumLiteFlagField memberKindFlags;
    public static final BooleanFlag memberFlag1;
    public static final BooleanFlag memberFlag2;
    public static final BooleanFlag memberFlag3;
    public static final BooleanFlag memberFlag4;
    public static final BooleanFlag memberFlag5;
    public static final BooleanFlag memberFlag6;
    public static final BooleanFlag memberFlag7;
    public static final BooleanFlag memberFlag8;

    public static final BooleanFlag memberAltFlag1;
    public static final BooleanFlag memberAltFlag2;
    public static final BooleanFlag memberAltFlag3;
    public static final BooleanFlag memberAltFlag4;
    public static final BooleanFlag memberAltFlag5;
    public static final BooleanFlag memberAltFlag6;
    public static final BooleanFlag memberAltFlag7;
    public static final BooleanFlag memberAltFlag8;
    public static final BooleanFlag memberAltFlag9;

    public static final BooleanFlag boolFlag2;
    public static final BooleanFlag boolFlag3;
    public static final BooleanFlag boolFlag4;

    public static final BooleanFlag modFlag1;
    public static final BooleanFlag modFlag2;
    public static final BooleanFlag modFlag3;

    public static final BooleanFlag miscHeadFlag;
    public static final BooleanFlag miscFlag;
    public static final BooleanFlag otherHeadFlag;

    static {
        ProtoBuf.Visibility[] visibilities = ProtoBuf.Visibility.values();
        visibilityFlags = new EnumLiteFlagField(1, visibilities);
        ProtoBuf.Modality[] modalities = ProtoBuf.Modality.values();
        // Modality begins right after visibility, which starts at position 1; with a visibility
        // width of 3 it would start at 4.
        int i = 1 + visibilityFlags.bitWidth;
        modalityFlags = new EnumLiteFlagField(i, modalities);
        ProtoBuf.Class.Kind[] kinds = ProtoBuf.Class.Kind.values();
        int modalityWidth = modalityFlags.bitWidth;
        // The kind field follows modality, so its start is 1 plus both widths.
        classKindFlags = new EnumLiteFlagField(i + modalityWidth, kinds);
        classFlag1 = RangeSpan.startAfter(classKindFlags);
        classFlag2 = RangeSpan.startAfter(classFlag1);
        classFlag3 = RangeSpan.startAfter(classFlag2);
        classFlag4 = RangeSpan.startAfter(classFlag3);
        classFlag5 = RangeSpan.startAfter(classFlag4);
        classFlag6 = RangeSpan.startAfter(classFlag5);
        classFlag7 = RangeSpan.startAfter(classFlag6);
        // This chain starts after visibility, so it covers the bits that modality uses in the
        // class and member layouts.
        visFlag1 = RangeSpan.startAfter(visibilityFlags);
        visFlag2 = RangeSpan.startAfter(visFlag1);
        ProtoBuf.MemberKind[] kinds2 = ProtoBuf.MemberKind.values();
        // Member kind starts at the same position as class kind, so class flags and member flags
        // share the bits after modality.
        memberKindFlags = new EnumLiteFlagField(i + modalityWidth, kinds2);
        memberFlag1 = RangeSpan.startAfter(memberKindFlags);
        memberFlag2 = RangeSpan.startAfter(memberFlag1);
        memberFlag3 = RangeSpan.startAfter(memberFlag2);
        memberFlag4 = RangeSpan.startAfter(memberFlag3);
        memberFlag5 = RangeSpan.startAfter(memberFlag4);
        memberFlag6 = RangeSpan.startAfter(memberFlag5);
        memberFlag7 = RangeSpan.startAfter(memberFlag6);
        memberFlag8 = RangeSpan.startAfter(memberFlag7);
        // A second chain from memberKindFlags that runs alongside memberFlag1 to memberFlag8 and
        // has one more flag.
        memberAltFlag1 = RangeSpan.startAfter(memberKindFlags);
        memberAltFlag2 = RangeSpan.startAfter(memberAltFlag1);
        memberAltFlag3 = RangeSpan.startAfter(memberAltFlag2);
        memberAltFlag4 = RangeSpan.startAfter(memberAltFlag3);
        memberAltFlag5 = RangeSpan.startAfter(memberAltFlag4);
        memberAltFlag6 = RangeSpan.startAfter(memberAltFlag5);
        memberAltFlag7 = RangeSpan.startAfter(memberAltFlag6);
        memberAltFlag8 = RangeSpan.startAfter(memberAltFlag7);
        memberAltFlag9 = RangeSpan.startAfter(memberAltFlag8);
        // Continues after boolFlag, the bit that getFlags sets for availability.
        boolFlag2 = RangeSpan.startAfter(boolFlag);
        boolFlag3 = RangeSpan.startAfter(boolFlag2);
        boolFlag4 = RangeSpan.startAfter(boolFlag3);
        // Starts right after modality, over the bits that the kind fields use in the class and
        // member layouts.
        modFlag1 = RangeSpan.startAfter(modalityFlags);
        modFlag2 = RangeSpan.startAfter(modFlag1);
        modFlag3 = RangeSpan.startAfter(modFlag2);
        miscHeadFlag = RangeSpan.head();
        miscFlag = RangeSpan.startAfter(miscHeadFlag);
        otherHeadFlag = RangeSpan.head();
    }

    /**
     * Always throws IllegalArgumentException naming the null parameter and its method; for
     * example, index 11 gives "modality" of getAccessorFlags, and index 10 falls to the defaults,
     * giving "visibility" of getAccessorFlags.
     */
    public static void throwArgumentError(int index) {

        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 5:
            case 8:
            case 11:
                args[0] = "modality";
                break;
            case 2:
                args[0] = "kind";
                break;
            case 6:
            case 9:
                args[0] = "memberKind";
                break;
            default:
                args[0] = "visibility";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags";
        switch (index) {
            case 4:
            case 5:
            case 6:
                args[2] = "getFunctionFlags";
                break;
            case 7:
            case 8:
            case 9:
                args[2] = "getPropertyFlags";
                break;
            case 10:
            case 11:
                args[2] = "getAccessorFlags";
                break;
            case 3:
                args[2] = "getConstructorFlags";
                break;
            default:
                args[2] = "getClassFlags";
        }

        // The three array entries fill the parameter name, the class path and the method name, in
        // that order.
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(format);
    }

    public static int getFlags(boolean availability, ProtoBuf.Visibility visibility, ProtoBuf.Modality modality) {
        if (visibility == null) {
            throwArgumentError(10);
            // Not reached, because throwArgumentError always throws.
            throw null;
        } else if (modality == null) {
            throwArgumentError(11);
            throw null;
        } else {
            // Each value is shifted to its field's offset and ORed in without masking, so each
            // number must fit its field's width. For example, if boolFlag.offset were 0,
            // visibilityFlags.offset 1 and modalityFlags.offset 4, then availability true,
            // modality number 3 and visibility number 2 would give 1 | 48 | 4 = 53.
            int i = availability ? 1 << boolFlag.offset : 0;
            i |= modality.getNumber() << modalityFlags.offset;
            i |= visibility.getNumber() << visibilityFlags.offset;
            return i;
        }
    }
}
