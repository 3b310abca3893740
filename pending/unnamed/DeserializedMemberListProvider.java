/*
 * Lazily supplies a member list for a StaticMemberScope's class descriptor, selected by kind. Kind
 * 0 returns QgmT.xGKKvmNN applied to an array of the primary and secondary members built from the
 * descriptor. Any other kind returns QgmT.xxTxg of the optional member when optionalMemberEnabled
 * is set, and the shared empty list otherwise.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class DeserializedMemberListProvider implements ValueProvider3 {
    public final int kind;
    public final StaticMemberScope owner;

    public DeserializedMemberListProvider(final StaticMemberScope owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final StaticMemberScope owner = this.owner;
        Object o = null;
        switch (kind) {
            default: {
                if (owner.optionalMemberEnabled) {
                    o = QgmT.xxTxg(ViewUtils.buildOptionalMember(owner.classDescriptor));
                }
                else {
                    o = EmptyList.INSTANCE;
                }
                return o;
            }
            case 0: {
                final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.QmvHKK classDescriptor = owner.classDescriptor;
                return QgmT.xGKKvmNN(new SubHolder[] { ViewUtils.buildPrimaryMember(classDescriptor), ViewUtils.buildSecondaryMember(classDescriptor) });
            }
        }
    }
}
