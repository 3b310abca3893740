/*
 * Builder for a Kotlin metadata type alias message. mergeAlias folds an existing message into the
 * builder's fields, the parse method reads one from a CodedReader and merges it, and buildPartial
 * and build turn the fields into a new message. bitField0 is shared by all of them and records
 * which fields were set and which lists the builder may change in place. Lists are copied only on
 * the first append and frozen when built, so a built message never shares a list the builder still
 * edits.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ProtoBuf.TypeAlias. In bitField0, bit 1 is flags, 2 name, 8 underlyingType, 16
 * underlyingTypeId, 32 expandedType and 64 expandedTypeId. Bits 4, 128, 256 and 512 mean this
 * builder owns a mutable copy of the type parameter, annotation, version requirement and plugin
 * data list.
 */
public final class TypeAliasBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH {
    public int nameId;
    public List compilerPluginDataList;
    public int flags;
    public int bitField0;
    public List annotationList;
    public int underlyingTypeId;
    public int expandedTypeId;
    public ProtoBuf.Type expandedType;
    public ProtoBuf.Type underlyingType;
    public List typeParameterList;
    public List versionRequirementList;

    public static TypeAliasBuilder create() {
        TypeAliasBuilder typeAliasBuilder = new TypeAliasBuilder();
        // flags starts at 6 while its presence bit stays unset, so buildPartial still copies 6
        // into the message but marks flags as absent.
        typeAliasBuilder.flags = 6;
        // All four lists start on the shared immutable empty list with no ownership bit, so the
        // first non-empty merge adopts or copies a list instead of writing into this one.
        List emptyList = Collections.EMPTY_LIST;
        typeAliasBuilder.typeParameterList = emptyList;
        typeAliasBuilder.underlyingType = ProtoBuf.Type.getDefaultInstance();
        typeAliasBuilder.expandedType = ProtoBuf.Type.getDefaultInstance();
        typeAliasBuilder.annotationList = emptyList;
        typeAliasBuilder.versionRequirementList = emptyList;
        typeAliasBuilder.compilerPluginDataList = emptyList;
        return typeAliasBuilder;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH
    public final LiteBuilder GvNgvgH(GeneratedMessageLite generatedMessageLite) {
        // Called through the inherited builder type, hence the cast; a message of another type
        // throws ClassCastException.
        mergeAlias((ProtoBuf.TypeAlias) generatedMessageLite);
        return this;
    }

    public final ProtoBuf.TypeAlias buildPartial() {
        ProtoBuf.TypeAlias protoBuf$TypeAlias = new ProtoBuf.TypeAlias(this, null);
        // i is read before the ownership bits below are cleared; only its presence bits feed the
        // message mask.
        int i = this.bitField0;
        int i2 = 1;
        // After name, presence bits shift down one place because ownership bit 4 has no message
        // counterpart: builder bits 1, 2, 8, 16, 32 and 64 become 1, 2, 4, 8, 16 and 32. For
        // bitField0 = 1 | 8 | 64 = 73, i2 ends as 1 | 4 | 32 = 37.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        protoBuf$TypeAlias.flags_ = this.flags;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        protoBuf$TypeAlias.name_ = this.nameId;
        // An owned list is frozen and handed to the message, and its ownership bit is cleared so
        // any later append copies it first instead of changing the message's list.
        if ((this.bitField0 & 4) == 4) {
            this.typeParameterList = Collections.unmodifiableList(this.typeParameterList);
            this.bitField0 &= -5;
        }
        protoBuf$TypeAlias.typeParameter_ = this.typeParameterList;
        if ((i & 8) == 8) {
            i2 |= 4;
        }
        protoBuf$TypeAlias.underlyingType_ = this.underlyingType;
        if ((i & 16) == 16) {
            i2 |= 8;
        }
        protoBuf$TypeAlias.underlyingTypeId_ = this.underlyingTypeId;
        if ((i & 32) == 32) {
            i2 |= 16;
        }
        protoBuf$TypeAlias.expandedType_ = this.expandedType;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        protoBuf$TypeAlias.expandedTypeId_ = this.expandedTypeId;
        if ((this.bitField0 & 128) == 128) {
            this.annotationList = Collections.unmodifiableList(this.annotationList);
            this.bitField0 &= -129;
        }
        protoBuf$TypeAlias.annotation_ = this.annotationList;
        if ((this.bitField0 & 256) == 256) {
            this.versionRequirementList = Collections.unmodifiableList(this.versionRequirementList);
            this.bitField0 &= -257;
        }
        protoBuf$TypeAlias.versionRequirement_ = this.versionRequirementList;
        if ((this.bitField0 & 512) == 512) {
            this.compilerPluginDataList = Collections.unmodifiableList(this.compilerPluginDataList);
            this.bitField0 &= -513;
        }
        protoBuf$TypeAlias.compilerPluginData_ = this.compilerPluginDataList;
        protoBuf$TypeAlias.bitField0_ = i2;
        return protoBuf$TypeAlias;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH
    public final ProtoMessage build() {
        ProtoBuf.TypeAlias buildPartial = buildPartial();
        // build adds only the isInitialized check; the message from buildPartial is either
        // returned as is or carried in the thrown UninitializedMessageException.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH
    public final Object clone() {
        // Copies through a built message, so cloning also freezes this builder's owned lists and
        // clears their ownership bits; both builders then copy before their next append.
        TypeAliasBuilder typeAliasBuilder = create();
        typeAliasBuilder.mergeAlias(buildPartial());
        return typeAliasBuilder;
    }

    public final void mergeAlias(ProtoBuf.TypeAlias protoBuf$TypeAlias) {
        // The shared default instance is compared by reference and skipped entirely, its unknown
        // fields included.
        if (protoBuf$TypeAlias == ProtoBuf.TypeAlias.getDefaultInstance()) {
            return;
        }
        // Scalar fields present in the incoming message overwrite the builder's values and set
        // their presence bits.
        if (protoBuf$TypeAlias.hasFlags()) {
            int flags = protoBuf$TypeAlias.getFlags();
            this.bitField0 |= 1;
            this.flags = flags;
        }
        if (protoBuf$TypeAlias.hasName()) {
            int name = protoBuf$TypeAlias.getName();
            this.bitField0 |= 2;
            this.nameId = name;
        }
        // An empty incoming list changes nothing. If the builder's list is empty, the incoming
        // list is taken by reference but not owned. Otherwise the builder's list is copied into an
        // ArrayList once, marked owned, and the incoming items are appended. Merging [a] and then
        // [b] gives [a, b]: the first merge adopts [a], and the second copies it and adds b.
        if (!protoBuf$TypeAlias.typeParameter_.isEmpty()) {
            if (this.typeParameterList.isEmpty()) {
                this.typeParameterList = protoBuf$TypeAlias.typeParameter_;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.typeParameterList = new ArrayList(this.typeParameterList);
                    this.bitField0 |= 4;
                }
                this.typeParameterList.addAll(protoBuf$TypeAlias.typeParameter_);
            }
        }
        if (protoBuf$TypeAlias.hasUnderlyingType()) {
            ProtoBuf.Type underlyingType = protoBuf$TypeAlias.getUnderlyingType();
            // When an underlying type is already set and is not the default, the two are merged
            // field by field through a Type builder; otherwise the incoming one replaces it.
            if ((this.bitField0 & 8) == 8 && this.underlyingType != ProtoBuf.Type.getDefaultInstance()) {
                kotlin.reflect.jvm.internal.impl.metadata.KKmG newBuilder = ProtoBuf.Type.newBuilder(this.underlyingType);
                newBuilder.GxQxmxv(underlyingType);
                underlyingType = newBuilder.HgvQg();
            }
            this.underlyingType = underlyingType;
            this.bitField0 |= 8;
        }
        if (protoBuf$TypeAlias.hasUnderlyingTypeId()) {
            int underlyingTypeId = protoBuf$TypeAlias.getUnderlyingTypeId();
            this.bitField0 |= 16;
            this.underlyingTypeId = underlyingTypeId;
        }
        if (protoBuf$TypeAlias.hasExpandedType()) {
            ProtoBuf.Type expandedType = protoBuf$TypeAlias.getExpandedType();
            // Same merge rule as the underlying type, using expandedType and bit 32.
            if ((this.bitField0 & 32) == 32 && this.expandedType != ProtoBuf.Type.getDefaultInstance()) {
                kotlin.reflect.jvm.internal.impl.metadata.KKmG newBuilder2 = ProtoBuf.Type.newBuilder(this.expandedType);
                newBuilder2.GxQxmxv(expandedType);
                expandedType = newBuilder2.HgvQg();
            }
            this.expandedType = expandedType;
            this.bitField0 |= 32;
        }
        if (protoBuf$TypeAlias.hasExpandedTypeId()) {
            int expandedTypeId = protoBuf$TypeAlias.getExpandedTypeId();
            this.bitField0 |= 64;
            this.expandedTypeId = expandedTypeId;
        }
        if (!protoBuf$TypeAlias.annotation_.isEmpty()) {
            if (this.annotationList.isEmpty()) {
                this.annotationList = protoBuf$TypeAlias.annotation_;
                this.bitField0 &= -129;
            } else {
                if ((this.bitField0 & 128) != 128) {
                    this.annotationList = new ArrayList(this.annotationList);
                    this.bitField0 |= 128;
                }
                this.annotationList.addAll(protoBuf$TypeAlias.annotation_);
            }
        }
        if (!protoBuf$TypeAlias.versionRequirement_.isEmpty()) {
            if (this.versionRequirementList.isEmpty()) {
                this.versionRequirementList = protoBuf$TypeAlias.versionRequirement_;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.versionRequirementList = new ArrayList(this.versionRequirementList);
                    this.bitField0 |= 256;
                }
                this.versionRequirementList.addAll(protoBuf$TypeAlias.versionRequirement_);
            }
        }
        if (!protoBuf$TypeAlias.compilerPluginData_.isEmpty()) {
            if (this.compilerPluginDataList.isEmpty()) {
                this.compilerPluginDataList = protoBuf$TypeAlias.compilerPluginData_;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.compilerPluginDataList = new ArrayList(this.compilerPluginDataList);
                    this.bitField0 |= 512;
                }
                this.compilerPluginDataList.addAll(protoBuf$TypeAlias.compilerPluginData_);
            }
        }
        // After every field above, the message goes to the inherited QmvHKK, and its unknownFields
        // are then merged into TmHQgTN.
        QmvHKK(protoBuf$TypeAlias);
        this.TmHQgTN = this.TmHQgTN.QmvHKK(protoBuf$TypeAlias.unknownFields);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH
    public final MessageBuilder vvKKNmvT(CodedReader codedReader, ListenerRegistry listenerRegistry) throws InvalidProtocolBufferException {
        ProtoBuf.TypeAlias protoBuf$TypeAlias = null;
        ProtoBuf.TypeAlias protoBuf$TypeAlias2;
        try {
            try {
                protoBuf$TypeAlias2 = (ProtoBuf.TypeAlias) ProtoBuf.TypeAlias.PARSER.GvNgvgH(codedReader, listenerRegistry);
            } catch (InvalidProtocolBufferException e) {
                protoBuf$TypeAlias = (ProtoBuf.TypeAlias) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (protoBuf$TypeAlias != null) {
                mergeAlias(protoBuf$TypeAlias);
            }
            throw th;
        }
        mergeAlias(protoBuf$TypeAlias2);
        return this;
    }
}
