/*
 * Accumulates the effect list of a ProtoBuf.Contract message, either from other Contract messages
 * or from a coded input stream, and builds Contract instances from it. A merge either adopts the
 * other message's effect list as is or copies it into a private ArrayList, and bit 1 of flags
 * records that the builder owns a copy it may append to. buildPartial makes an owned list
 * unmodifiable and clears that bit, so a later merge copies again instead of changing a built
 * message. build adds a check that the result is initialized, and clone goes through buildPartial
 * into a fresh builder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/* Helper class to construct ProtoBuf.Contract instances */
public final class ContractBuilder extends AbstractBuilder implements MessageBuilder {
    /**
     * Bit 1 set means effects is this builder's own mutable copy; bit 1 clear means the list may
     * be shared with a built or merged message.
     */
    public int flags;
    public List effects;

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageLite message) {
        mergeContract((ProtoBuf.Contract) message);
        return this;
    }

    public final void mergeContract(ProtoBuf.Contract proposed) {
        // Merging the default instance changes nothing; note that its unknown fields are skipped
        // as well.
        if (proposed == ProtoBuf.Contract.getDefaultInstance()){
            return;
        }
        if (!proposed.effect_.isEmpty()) {
            if (this.effects.isEmpty()) {
                this.effects = proposed.effect_;
                // Adopts the other message's list without copying; clearing bit 1 forces a copy
                // before any later append.
                this.flags &= -2;
            } else {
                if ((this.flags & 1) != 1) {
                    this.effects = new ArrayList(this.effects);
                    this.flags |= 1;
                }
                this.effects.addAll(proposed.effect_);
            }
        }
        unknownFields = unknownFields.concat(proposed.unknownFields);
    }

    @Override
    public final GeneratedMessage build() {
        ProtoBuf.Contract result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    @Override
    public final Object clone() {
        ContractBuilder copy = new ContractBuilder();
        // mergeContract calls effects.isEmpty(), so effects must be non-null before the first
        // merge.
        copy.effects = Collections.emptyList();
        copy.mergeContract(buildPartial());
        return copy;
    }

    public final ProtoBuf.Contract buildPartial() {
        ProtoBuf.Contract contract = new ProtoBuf.Contract(this, null);
        if ((this.flags & 1) == 1) {
            this.effects = Collections.unmodifiableList(this.effects);
            this.flags &= -2;
        }
        contract.effect_ = this.effects;
        return contract;
    }

    @Override
    public final ReaderListener mergeFrom(CodedReader input, ListenerRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf.Contract parsedMessage = null;
        try {
            try {
                ProtoBuf.Contract parsedMessage2 = (ProtoBuf.Contract) ProtoBuf.Contract.PARSER.parsePartialFrom(input, extensionRegistry);
                mergeContract(parsedMessage2);
                return this;
            } catch (InvalidProtocolBufferException e) {
                // Keeps whatever part of the message was parsed before the failure.
                parsedMessage = (ProtoBuf.Contract) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                // The partial message is merged before the exception is rethrown, so the builder
                // keeps the fields read so far.
                mergeContract(parsedMessage);
            }
            throw th;
        }
    }
}
