/*
 * Collects the fields of a Kotlin metadata constructor message and turns them into a
 * ProtoBuf.Constructor. Messages come in through mergeFromConstructor, either directly, through
 * the generic merge override, or after parsing from a coded reader; buildPartial and build then
 * pass the collected lists to a new message. The bitField0 ownership bits drive copy-on-write: a
 * list adopted from a message is shared until the first append copies it. Building freezes private
 * copies and drops ownership, so this builder never mutates a list that a built message holds. The
 * four list fields must be non-null before any merge, because merging calls isEmpty on them; clone
 * sets them to empty lists.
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
 * Builder for ProtoBuf.Constructor. Bit 1 of bitField0 marks flags as set. Bits 2, 4, 8 and 16
 * mark valueParameters, versionRequirements, compilerPluginData and annotations as private mutable
 * copies that this builder may append to.
 */
public final class ProtoConstructorBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH {
    public int bitField0;
    public int flags;
    public List valueParameters;
    public List versionRequirements;
    public List compilerPluginData;
    public List annotations;

    @Override
    public ProtoBuilder GvNgvgH(GeneratedMessageLite generatedMessageLite) {
        // A message that is not a ProtoBuf.Constructor fails this cast with ClassCastException.
        mergeFromConstructor((ProtoBuf.Constructor) generatedMessageLite);
        return this;
    }

    public void mergeFromConstructor(ProtoBuf.Constructor constructor) {
        // The comparison is by identity: the shared default instance carries nothing to merge, so
        // it returns at once, even before unknown fields are handled.
        if (constructor == ProtoBuf.Constructor.getDefaultInstance()) {
            return;
        }
        if (constructor.hasFlags()) {
            int newFlags = constructor.getFlags();
            // Flags are overwritten, not combined, so the last merged message that has flags wins.
            this.bitField0 |= 1;
            this.flags = newFlags;
        }
        if (!constructor.valueParameter_.isEmpty()) {
            // If the builder holds no parameters yet, the message's list is adopted as is, with no
            // copy, and the ownership bit is cleared. For example, merging 2 parameters into an
            // empty builder shares that list, and merging 3 more afterwards copies it and ends
            // with 5.
            if (this.valueParameters.isEmpty()) {
                this.valueParameters = constructor.valueParameter_;
                this.bitField0 &= -3;
            } else {
                // The copy is made only once, on the first append after adopting or freezing;
                // later appends go straight into the private ArrayList.
                if ((this.bitField0 & 2) != 2) {
                    this.valueParameters = new ArrayList(this.valueParameters);
                    this.bitField0 |= 2;
                }
                this.valueParameters.addAll(constructor.valueParameter_);
            }
        }
        if (!constructor.versionRequirement_.isEmpty()) {
            // The same adopt-or-copy rule as for value parameters, here with ownership bit 4.
            if (this.versionRequirements.isEmpty()) {
                this.versionRequirements = constructor.versionRequirement_;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.versionRequirements = new ArrayList(this.versionRequirements);
                    this.bitField0 |= 4;
                }
                this.versionRequirements.addAll(constructor.versionRequirement_);
            }
        }
        if (!constructor.compilerPluginData_.isEmpty()) {
            // The same adopt-or-copy rule, with ownership bit 8.
            if (this.compilerPluginData.isEmpty()) {
                this.compilerPluginData = constructor.compilerPluginData_;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.compilerPluginData = new ArrayList(this.compilerPluginData);
                    this.bitField0 |= 8;
                }
                this.compilerPluginData.addAll(constructor.compilerPluginData_);
            }
        }
        if (!constructor.annotation_.isEmpty()) {
            // The same adopt-or-copy rule, with ownership bit 16.
            if (this.annotations.isEmpty()) {
                this.annotations = constructor.annotation_;
                this.bitField0 &= -17;
            } else {
                if ((this.bitField0 & 16) != 16) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField0 |= 16;
                }
                this.annotations.addAll(constructor.annotation_);
            }
        }
        QmvHKK(constructor);
        this.TmHQgTN = this.TmHQgTN.QmvHKK(constructor.unknownFields);
    }

    public ProtoBuf.Constructor buildPartial() {
        ProtoBuf.Constructor result = new ProtoBuf.Constructor(this, null);
        int fromBits = this.bitField0;
        // Only the flags-present bit carries over to the message. For example, bitField0 3 (flags
        // set, parameters private) gives the message bitField0_ 1, and 0 gives 0.
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        result.flags_ = this.flags;
        if ((this.bitField0 & 2) == 2) {
            // Private lists are wrapped read-only and lose their ownership bit, so a later merge
            // into this builder copies again instead of changing the built message's list.
            this.valueParameters = Collections.unmodifiableList(this.valueParameters);
            this.bitField0 &= -3;
        }
        result.valueParameter_ = this.valueParameters;
        if ((this.bitField0 & 4) == 4) {
            this.versionRequirements = Collections.unmodifiableList(this.versionRequirements);
            this.bitField0 &= -5;
        }
        result.versionRequirement_ = this.versionRequirements;
        if ((this.bitField0 & 8) == 8) {
            this.compilerPluginData = Collections.unmodifiableList(this.compilerPluginData);
            this.bitField0 &= -9;
        }
        result.compilerPluginData_ = this.compilerPluginData;
        if ((this.bitField0 & 16) == 16) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.bitField0 &= -17;
        }
        result.annotation_ = this.annotations;
        result.bitField0_ = toBits;
        return result;
    }

    @Override
    public ProtoMessage build() {
        // Unlike buildPartial, this refuses a message that fails its isInitialized check and
        // throws UninitializedMessageException instead.
        ProtoBuf.Constructor result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    @Override
    public Object clone() {
        ProtoConstructorBuilder builder = new ProtoConstructorBuilder();
        // The clone keeps flags 6 unless the merged snapshot reports hasFlags, in which case the
        // merge overwrites it.
        builder.flags = 6;
        builder.valueParameters = Collections.EMPTY_LIST;
        builder.versionRequirements = Collections.EMPTY_LIST;
        builder.compilerPluginData = Collections.EMPTY_LIST;
        builder.annotations = Collections.EMPTY_LIST;
        // Because the clone's lists start empty, it adopts this builder's lists without ownership
        // bits. buildPartial has just frozen them, so the first append on either side makes a
        // fresh copy.
        builder.mergeFromConstructor(buildPartial());
        return builder;
    }

    @Override
    public MessageBuilder vvKKNmvT(CodedReader codedInputStream, ListenerRegistry extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoBuf.Constructor constructor = null;
        ProtoBuf.Constructor parsed;
        try {
            try {
                // The parsed message is merged only after parsing succeeds; a failure leaves this
                // builder unchanged except in the case below.
                parsed = (ProtoBuf.Constructor) ProtoBuf.Constructor.PARSER.GvNgvgH(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // For a protobuf parse error, the partly read message is kept so that its fields
                // are merged before the exception is rethrown. Any other throwable leaves
                // constructor null and propagates with nothing merged.
                constructor = (ProtoBuf.Constructor) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (constructor != null) {
                mergeFromConstructor(constructor);
            }
            throw th;
        }
        mergeFromConstructor(parsed);
        return this;
    }
}
