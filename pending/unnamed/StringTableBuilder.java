/*
 * Builds Kotlin metadata ProtoBuf.StringTable messages by merging string lists and unknown fields.
 * Bit 1 of bitField marks that strings is this builder's own copy; while it is clear, the list may
 * be shared with a merged or built message. So the list is copied before any append, and
 * buildPartial hands it over and clears the bit.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class StringTableBuilder extends AbstractMessageBuilder implements StringTableOrBuilder {
    /**
     * Bit value 1 set: strings belongs to this builder and may be appended to; clear: it may be
     * shared.
     */
    public int bitField;
    public ListenableStore strings;

    @Override
    public final AbstractMessageBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeStringTable((ProtoBuf.StringTable) generatedMessageLite);
        return this;
    }

    public final void mergeStringTable(ProtoBuf.StringTable protoBuf$StringTable) {
        // The default instance carries nothing to merge, not even unknown fields.
        if (protoBuf$StringTable == ProtoBuf.StringTable.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$StringTable.string_.isEmpty()) {
            if (this.strings.isEmpty()) {
                this.strings = protoBuf$StringTable.string_;
                // -2 has all bits except the lowest, so this clears only the ownership bit.
                this.bitField &= -2;
            } else {
                // Copy before the first append so the shared list is not changed
                if ((this.bitField & 1) != 1) {
                    this.strings = new LazyStringArrayList(this.strings);
                    this.bitField |= 1;
                }
                this.strings.addAll(protoBuf$StringTable.string_);
            }
        }
        // Unknown fields are merged even when the incoming string list is empty.
        this.unknownFields = this.unknownFields.merge(protoBuf$StringTable.unknownFields);
    }

    public final ProtoBuf.StringTable buildPartial() {
        ProtoBuf.StringTable protoBuf$StringTable = new ProtoBuf.StringTable(this, null);
        if ((this.bitField & 1) == 1) {
            // The owned list is replaced by getLayoutManager's result before the message takes it;
            // clearing the bit forces a copy before any later merge appends.
            this.strings = this.strings.getLayoutManager();
            this.bitField &= -2;
        }
        protoBuf$StringTable.string_ = this.strings;
        return protoBuf$StringTable;
    }

    @Override
    public final ProtoMessage build() {
        ProtoBuf.StringTable buildPartial = buildPartial();
        // build throws UninitializedMessageException when the partial message is not initialized.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    @Override
    public final Object clone() {
        StringTableBuilder stringTableBuilder = new StringTableBuilder();
        // The clone starts empty and adopts the built list, so it and this builder share it until
        // either copies before appending.
        stringTableBuilder.strings = LazyStringArrayList.EMPTY;
        stringTableBuilder.mergeStringTable(buildPartial());
        return stringTableBuilder;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedReader codedReader, ListenerRegistry listenerRegistry) throws InvalidProtocolBufferException {
        ProtoBuf.StringTable unfinished = null;
        ProtoBuf.StringTable parsed;
        try {
            try {
                // Parses one whole StringTable from the reader, using the registry passed in.
                parsed = (ProtoBuf.StringTable) ProtoBuf.StringTable.PARSER.GvNgvgH(codedReader, listenerRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message is kept so the outer handler can merge it before the
                // exception goes on.
                unfinished = (ProtoBuf.StringTable) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            // Keep whatever was read before the failure
            if (unfinished != null) {
                mergeStringTable(unfinished);
            }
            throw e;
        }
        // On success the parsed table is merged like any other; this builder is returned for
        // chaining.
        mergeStringTable(parsed);
        return this;
    }
}
