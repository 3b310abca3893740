/*
 * Builds Kotlin metadata EnumEntry protobuf messages by merging. mergeEntry copies a set name and
 * appends annotations, buildPartial turns the gathered fields into a message, and build rejects a
 * result that is not initialized. The parsing entry point merges whatever the parser read, even
 * when parsing fails. In bitField, bit 1 marks a set name and bit 2 marks that annotations is this
 * builder's own mutable copy; without bit 2 the list may be shared with another message and must
 * be copied before any append.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class EnumEntryBuilder
        extends kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH {

    @Override
    public final AbstractMessageBuilder GvNgvgH(GeneratedMessageLite generatedMessageLite) {
        ProtoBuf.EnumEntry entry = (ProtoBuf.EnumEntry) generatedMessageLite;
        mergeEntry(entry);
        return this;
    }

    /**
     * Only bit 1 of the builder's bitField is carried into the message's bitField0_, so the entry
     * reports a name only if one was merged; name itself is copied either way.
     */
    public final ProtoBuf.EnumEntry buildPartial() {
        ProtoBuf.EnumEntry entry = new ProtoBuf.EnumEntry(this, null);

        int from = bitField;
        int to = 0;
        if ((from & 1) == 1) {
            to |= 1;
        }
        entry.name_ = name;

        // The owned list is frozen and bit 2 cleared because the built entry now shares it; a
        // later merge then copies it instead of mutating the entry's annotations.
        if ((bitField & 2) == 2) {
            annotations = Collections.unmodifiableList(annotations);
            bitField &= 0xFFFFFFFD;
        }
        entry.annotation_ = annotations;

        entry.bitField0_ = to;
        return entry;
    }

    @Override
    public final GeneratedMessage build() {
        ProtoBuf.EnumEntry entry = buildPartial();
        if (!entry.isInitialized()) {
            throw new UninitializedMessageException(entry);
        } else {
            return entry;
        }
    }

    @Override
    public final Object clone() {
        EnumEntryBuilder builder = new EnumEntryBuilder();
        // The new builder starts empty and takes this builder's state by merging a partial build
        // of it.
        builder.annotations = Collections.EMPTY_LIST;
        ProtoBuf.EnumEntry entry = buildPartial();
        builder.mergeEntry(entry);
        return builder;
    }

    public int bitField;

    public int name;

    public List annotations;

    public final void mergeEntry(ProtoBuf.EnumEntry protoBuf$EnumEntry) {
        // The default instance is matched by identity and contributes nothing, so it is skipped.
        if (protoBuf$EnumEntry == ProtoBuf.EnumEntry.getDefaultInstance()) {
            return;
        }
        if (protoBuf$EnumEntry.hasName()) {
            int name1 = protoBuf$EnumEntry.getName();
            bitField |= 1;
            name = name1;
        }
        if (!protoBuf$EnumEntry.annotation_.isEmpty()) {
            if (annotations.isEmpty()) {
                // An empty list is replaced by the incoming list without copying; clearing bit 2
                // makes the next append copy it first.
                annotations = protoBuf$EnumEntry.annotation_;
                bitField &= 0xFFFFFFFD;
            } else {
                // Copy the shared list before the first modification
                if ((bitField & 2) != 2) {
                    annotations = new ArrayList(annotations);
                    bitField |= 2;
                }
                annotations.addAll(protoBuf$EnumEntry.annotation_);
            }
        }
        QmvHKK(protoBuf$EnumEntry);
        TmHQgTN = TmHQgTN.QmvHKK(protoBuf$EnumEntry.unknownFields);
    }

    public EnumEntryBuilder() {
        super();
        annotations = Collections.EMPTY_LIST;
    }

    @Override
    public final MessageBuilder vvKKNmvT(CodedReader codedInputStream, ListenerRegistry extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoBuf.EnumEntry entry = null;
        try {
            try {
                entry = (ProtoBuf.EnumEntry) ProtoBuf.EnumEntry.PARSER.GvNgvgH(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException protocolBufferException) {
                // The partly read message is kept before rethrowing so the finally block can still
                // merge it.
                entry = (ProtoBuf.EnumEntry) protocolBufferException.getUnfinishedMessage();
                throw protocolBufferException;
            }
        } finally {
            // Whatever was read, even partially, is merged
            if (entry != null) {
                mergeEntry(entry);
            }
        }
        return this;
    }
}
