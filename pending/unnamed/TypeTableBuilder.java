/*
 * Accumulates ProtoBuf.TypeTable content: each merged table appends its type list and overwrites
 * firstNullable when set, and buildPartial or build turns the state into a message. Builder bit 1
 * marks type_ as a private mutable copy that may be appended to, and bit 2 marks firstNullable as
 * set. Stream merging parses a table and merges it. On a parse failure it first merges any partly
 * parsed content, then rethrows.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTableBuilder extends AbstractMessageBuilder implements MessageLiteBuilder {
    public int firstNullable_;
    public int bitField0_;
    public List type_;

    @Override
    public final AbstractMessageBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeTypeTable((ProtoBuf.TypeTable) generatedMessageLite);
        return this;
    }

    public final void mergeTypeTable(ProtoBuf.TypeTable table) {
        if (table == ProtoBuf.TypeTable.getDefaultInstance()) {
            return;
        }
        if (!table.type_.isEmpty()) {
            // With nothing held yet, the incoming list is shared rather than copied, and bit 1 is
            // cleared so that a later merge copies it before appending.
            if (this.type_.isEmpty()) {
                this.type_ = table.type_;
                this.bitField0_ &= -2;
            } else {
                // The list is copied on the first append, so a list shared from a message or an
                // earlier merge is never modified.
                if ((this.bitField0_ & 1) != 1) {
                    this.type_ = new ArrayList(this.type_);
                    this.bitField0_ |= 1;
                }
                this.type_.addAll(table.type_);
            }
        }
        if (table.hasFirstNullable()) {
            int value = table.getFirstNullable();
            this.bitField0_ |= 2;
            this.firstNullable_ = value;
        }
        this.unknownFields = this.unknownFields.merge(table.unknownFields);
    }

    public final ProtoBuf.TypeTable buildPartial() {
        ProtoBuf.TypeTable result = new ProtoBuf.TypeTable(this, null);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            // Freezing the list and clearing bit 1 hands it to the message. Any later merge copies
            // it again before appending.
            this.type_ = Collections.unmodifiableList(this.type_);
            this.bitField0_ &= -2;
        }
        result.type_ = this.type_;
        // Builder bit 2 becomes message bit 1. The value is copied even when it was never set, and
        // only the bit tells whether it is present.
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ = 1;
        }
        result.firstNullable_ = this.firstNullable_;
        result.bitField0_ = to_bitField0_;
        return result;
    }

    @Override
    public final GeneratedMessage build() {
        ProtoBuf.TypeTable result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    @Override
    public final Object clone() {
        TypeTableBuilder builder = new TypeTableBuilder();
        builder.type_ = Collections.EMPTY_LIST;
        // The clone starts from empty defaults, then merges a snapshot of this builder.
        builder.firstNullable_ = -1;
        builder.mergeTypeTable(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder mergeFromStream(CodedReader handler, ListenerRegistry registry) throws InvalidProtocolBufferException {
        ProtoBuf.TypeTable unfinished = null;
        ProtoBuf.TypeTable parsedMessage;
        try {
            try {
                parsedMessage = (ProtoBuf.TypeTable) ProtoBuf.TypeTable.PARSER.parsePartialFrom(handler, registry);
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is kept so the outer handler can merge it before the
                // exception propagates.
                unfinished = (ProtoBuf.TypeTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Merge whatever was parsed before the failure
            if (unfinished != null) {
                mergeTypeTable(unfinished);
            }
            throw th;
        }
        mergeTypeTable(parsedMessage);
        return this;
    }
}
