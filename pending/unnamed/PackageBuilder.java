/*
 * Accumulates ProtoBuf.Package messages into builder state and produces Package messages from it.
 * mergeFromPackage appends the function, property and type-alias lists using copy-on-write, and
 * merges the type table and version requirement table. buildPartial freezes the lists and hands
 * them to a new message, and build adds an initialization check on top of it. clone and the
 * reader-based vvKKNmvT both feed data in through mergeFromPackage. The lists must be non-null
 * before any merge, which clone ensures by starting from empty lists.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/* Builder that merges and assembles ProtoBuf.Package messages. */
public final class PackageBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH {
    /**
     * Either a list borrowed from a merged or built message, or, when bit 1 is set, a private
     * ArrayList this builder may append to.
     */
    public List function_;
    /**
     * Bits 1, 2 and 4 mark the function, property and type-alias lists as owned copies; bits 8 and
     * 16 mark the type table and version requirement table as set.
     */
    public int bitField0_;
    public List property_;
    public ProtoBuf.VersionRequirementTable versionRequirementTable_;
    public ProtoBuf.TypeTable typeTable_;
    public List typeAlias_;

    @Override
    public final MessageBuilder GvNgvgH(GeneratedMessageLite message) {
        mergeFromPackage((ProtoBuf.Package) message);
        return this;
    }

    public final void mergeFromPackage(ProtoBuf.Package protoBuf$Package) {
        // Comparison is by identity, so only the shared default instance short-circuits; an equal
        // but distinct empty message still goes through every step.
        if (protoBuf$Package == ProtoBuf.Package.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$Package.function_.isEmpty()) {
            // An empty builder list simply adopts the incoming list without copying and clears bit
            // 1, so the next append is forced to copy first.
            if (this.function_.isEmpty()) {
                this.function_ = protoBuf$Package.function_;
                this.bitField0_ &= -2;
            } else {
                // The first append after adopting or building copies into a new ArrayList, so the
                // adopted list itself is never appended to.
                if ((this.bitField0_ & 1) != 1) {
                    this.function_ = new ArrayList(this.function_);
                    this.bitField0_ |= 1;
                }
                this.function_.addAll(protoBuf$Package.function_);
            }
        }
        // Same adopt-or-copy scheme as the function list, tracked by bit 2 (mask -3 clears it).
        if (!protoBuf$Package.property_.isEmpty()) {
            if (this.property_.isEmpty()) {
                this.property_ = protoBuf$Package.property_;
                this.bitField0_ &= -3;
            } else {
                if ((this.bitField0_ & 2) != 2) {
                    this.property_ = new ArrayList(this.property_);
                    this.bitField0_ |= 2;
                }
                this.property_.addAll(protoBuf$Package.property_);
            }
        }
        // Same scheme again, tracked by bit 4 (mask -5 clears it).
        if (!protoBuf$Package.typeAlias_.isEmpty()) {
            if (this.typeAlias_.isEmpty()) {
                this.typeAlias_ = protoBuf$Package.typeAlias_;
                this.bitField0_ &= -5;
            } else {
                if ((this.bitField0_ & 4) != 4) {
                    this.typeAlias_ = new ArrayList(this.typeAlias_);
                    this.bitField0_ |= 4;
                }
                this.typeAlias_.addAll(protoBuf$Package.typeAlias_);
            }
        }
        if (protoBuf$Package.hasTypeTable()) {
            ProtoBuf.TypeTable typeTable = protoBuf$Package.getTypeTable();
            // Field-by-field merging happens only when a non-default table is already set;
            // otherwise the incoming table replaces it outright. For example, with bit 8 off the
            // incoming table is stored as is.
            if ((this.bitField0_ & 8) == 8 && this.typeTable_ != ProtoBuf.TypeTable.getDefaultInstance()) {
                TypeTableBuilder newBuilder = ProtoBuf.TypeTable.newBuilder(this.typeTable_);
                newBuilder.mergeTypeTable(typeTable);
                typeTable = newBuilder.buildPartial();
            }
            this.typeTable_ = typeTable;
            this.bitField0_ |= 8;
        }
        if (protoBuf$Package.hasVersionRequirementTable()) {
            ProtoBuf.VersionRequirementTable versionRequirementTable = protoBuf$Package.getVersionRequirementTable();
            if ((this.bitField0_ & 16) == 16 && this.versionRequirementTable_ != ProtoBuf.VersionRequirementTable.getDefaultInstance()) {
                VersionRequirementTableBuilder newBuilder2 = ProtoBuf.VersionRequirementTable.newBuilder(this.versionRequirementTable_);
                newBuilder2.mergeVersionRequirementTable(versionRequirementTable);
                versionRequirementTable = newBuilder2.buildPartial();
            }
            this.versionRequirementTable_ = versionRequirementTable;
            this.bitField0_ |= 16;
        }
        QmvHKK(protoBuf$Package);
        this.TmHQgTN = this.TmHQgTN.QmvHKK(protoBuf$Package.unknownFields);
    }

    public final ProtoBuf.Package buildPartial() {
        // Each owned list is wrapped unmodifiable and its bit cleared before being shared with the
        // message, so a later merge on this builder copies instead of changing the built message.
        ProtoBuf.Package protoBuf$Package = new ProtoBuf.Package(this, null);
        int builderBits = this.bitField0_;
        boolean functionsMutable = (builderBits & 1) == 1;
        if (functionsMutable) {
            this.function_ = Collections.unmodifiableList(this.function_);
            this.bitField0_ &= -2;
        }
        protoBuf$Package.function_ = this.function_;
        if ((this.bitField0_ & 2) == 2) {
            this.property_ = Collections.unmodifiableList(this.property_);
            this.bitField0_ &= -3;
        }
        protoBuf$Package.property_ = this.property_;
        if ((this.bitField0_ & 4) == 4) {
            this.typeAlias_ = Collections.unmodifiableList(this.typeAlias_);
            this.bitField0_ &= -5;
        }
        protoBuf$Package.typeAlias_ = this.typeAlias_;
        // Builder bits 8 and 16 become message bits 1 and 2. For example, builderBits 24 gives
        // resultBits 3, 8 gives 1, and 16 gives 2.
        int typeTableBits = (builderBits & 8) != 8 ? 0 : 1;
        protoBuf$Package.typeTable_ = this.typeTable_;
        int resultBits = (builderBits & 16) == 16 ? typeTableBits | 2 : typeTableBits;
        protoBuf$Package.versionRequirementTable_ = this.versionRequirementTable_;
        protoBuf$Package.bitField0_ = resultBits;
        return protoBuf$Package;
    }

    @Override
    public final ProtoMessage build() {
        ProtoBuf.Package buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    @Override
    public final Object clone() {
        // The copy starts from empty lists and default tables, then merges a snapshot of this
        // builder. Because buildPartial also freezes this builder's lists, both builders copy
        // before their next append.
        PackageBuilder packageBuilder = new PackageBuilder();
        List emptyList = Collections.EMPTY_LIST;
        packageBuilder.function_ = emptyList;
        packageBuilder.property_ = emptyList;
        packageBuilder.typeAlias_ = emptyList;
        packageBuilder.typeTable_ = ProtoBuf.TypeTable.getDefaultInstance();
        packageBuilder.versionRequirementTable_ = ProtoBuf.VersionRequirementTable.getDefaultInstance();
        packageBuilder.mergeFromPackage(buildPartial());
        return packageBuilder;
    }

    @Override
    public final BuilderBase vvKKNmvT(CodedReader codedReader, ListenerRegistry extensionRegistryLite) throws InvalidProtocolBufferException {
        // Stays null unless parsing fails with an InvalidProtocolBufferException.
        ProtoBuf.Package protoBuf$Package = null;
        ProtoBuf.Package parsed;
        try {
            try {
                parsed = (ProtoBuf.Package) ProtoBuf.Package.PARSER.GvNgvgH(codedReader, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Captured before rethrowing so that the outer catch can see the partial result.
                // Any other Throwable reaches the outer catch with this still null and simply
                // propagates.
                protoBuf$Package = (ProtoBuf.Package) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable throwable) {
            // keep whatever was parsed before the failure
            if (protoBuf$Package != null) {
                mergeFromPackage(protoBuf$Package);
            }
            throw throwable;
        }
        // Only a fully successful parse reaches this merge.
        mergeFromPackage(parsed);
        return this;
    }
}
