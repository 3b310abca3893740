/*
 * Builds lookup tables that turn the ordinals of Kotlin metadata member kinds, callable member
 * kinds and visibilities into fixed case numbers starting at 1, so switch statements can branch on
 * a stable number rather than on an ordinal that depends on enum order. Each table is sized to the
 * enum's value count at run time, and any slot not filled stays 0. Two of the tables are published
 * through the static fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class KotlinMemberKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;

    static {
        int[] memberKinds = new int[ProtoBuf.MemberKind.values().length];
        // Each assignment is wrapped in a NoSuchFieldError catch, so if a constant is missing from
        // the enum at run time its slot stays 0 and class initialization still succeeds.
        try {
            memberKinds[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberKinds[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberKinds[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberKinds[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind = memberKinds;
        // Cases are numbered in the same order as the first table, DECLARATION 1 through
        // SYNTHESIZED 4, so both kind enums share one numbering.
        int[] callableKinds = new int[CallableMemberDescriptor.Kind.values().length];
        try {
            callableKinds[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callableKinds[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            callableKinds[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            callableKinds[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] visibilities = new int[ProtoBuf.Visibility.values().length];
        try {
            visibilities[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilities[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = callableKinds;
    }
}
