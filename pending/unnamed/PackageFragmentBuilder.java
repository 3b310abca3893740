/*
 * Builds a package-fragment protobuf message. mergeFragment folds another fragment's string table,
 * qualified-name table, package and class list into this builder. vvKKNmvT parses input and merges
 * what it read, and buildFragment or build produce the message. bitField0_ is shared state: bits
 * 1, 2 and 4 record which single submessages are set and are copied to the built message, while
 * bit 8 only tracks whether class_ is a private mutable list. Building freezes class_, so later
 * merges copy it before appending.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageFragmentBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.GvNgvgH {
   public int bitField0_;
   public ProtoBuf.StringTable strings_;
   public ProtoBuf.QualifiedNameTable qualifiedNames_;
   public ProtoBuf.Package package_;
   public List class_;

   @Override
   public final MessageBuilder GvNgvgH(GeneratedMessageLite master) {
      this.mergeFragment((ProtoBuf.PackageFragment)master);
      return this;
   }

   public final void mergeFragment(ProtoBuf.PackageFragment other) {
      // Merging the shared default instance adds nothing, so it returns at once.
      if (other == ProtoBuf.PackageFragment.getDefaultInstance()) {
         return;
      }

      if (other.hasStrings()) {
         ProtoBuf.StringTable value = other.getStrings();
         // A submessage already set to a non-default value is merged field by field through a
         // builder; otherwise the incoming one simply replaces it.
         if ((this.bitField0_ & 1) == 1 && this.strings_ != ProtoBuf.StringTable.getDefaultInstance()) {
            StringTableBuilder builder = ProtoBuf.StringTable.newBuilder(this.strings_);
            builder.mergeFrom(value);
            this.strings_ = builder.buildPartial();
         } else {
            this.strings_ = value;
         }

         this.bitField0_ |= 1;
      }

      if (other.hasQualifiedNames()) {
         ProtoBuf.QualifiedNameTable value = other.getQualifiedNames();
         if ((this.bitField0_ & 2) == 2 && this.qualifiedNames_ != ProtoBuf.QualifiedNameTable.getDefaultInstance()) {
            kotlin.reflect.jvm.internal.impl.metadata.vQGGgNNm builder = ProtoBuf.QualifiedNameTable.newBuilder(this.qualifiedNames_);
            builder.HgvQg(value);
            this.qualifiedNames_ = builder.QmvHKK();
         } else {
            this.qualifiedNames_ = value;
         }

         this.bitField0_ |= 2;
      }

      if (other.hasPackage()) {
         ProtoBuf.Package value = other.getPackage();
         if ((this.bitField0_ & 4) == 4 && this.package_ != ProtoBuf.Package.getDefaultInstance()) {
            PackageBuilder builder = ProtoBuf.Package.newBuilder(this.package_);
            builder.mergeFromPackage(value);
            this.package_ = builder.buildPartial();
         } else {
            this.package_ = value;
         }

         this.bitField0_ |= 4;
      }

      if (!other.class__.isEmpty()) {
         // An empty list is replaced by the other message's list itself, which is shared and not
         // copied. So bit 8 is cleared, and the next append must copy first.
         if (this.class_.isEmpty()) {
            this.class_ = other.class__;
            this.bitField0_ &= -9;
         } else {
            // Bit 8 marks class_ as this builder's own mutable copy.
            if ((this.bitField0_ & 8) != 8) {
               this.class_ = new ArrayList<>(this.class_);
               this.bitField0_ |= 8;
            }
            this.class_.addAll(other.class__);
         }
      }

      this.QmvHKK(other);
      // Unknown fields from the other message are combined with this builder's own.
      this.TmHQgTN = this.TmHQgTN.QmvHKK(other.unknownFields);
   }

   @Override
   public final ProtoMessageBuilder vvKKNmvT(CodedReader input, ListenerRegistry extensionRegistry) throws InvalidProtocolBufferException {
      ProtoBuf.PackageFragment parsedMessage = null;

      try {
         parsedMessage = (ProtoBuf.PackageFragment)ProtoBuf.PackageFragment.PARSER.GvNgvgH(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // A parse that fails midway still merges whatever it read in the finally block, before
         // the exception is rethrown.
         parsedMessage = (ProtoBuf.PackageFragment)e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFragment(parsedMessage);
         }

      }

      return this;
   }

   /**
    * Fields are handed over even when their bit is clear; only the copied bits say which are
    * present.
    */
   public final ProtoBuf.PackageFragment buildFragment() {
      ProtoBuf.PackageFragment result = new ProtoBuf.PackageFragment(this, null);
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.strings_ = this.strings_;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.qualifiedNames_ = this.qualifiedNames_;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.package_ = this.package_;
      if ((this.bitField0_ & 8) == 8) {
         // Wrapping class_ read-only and clearing bit 8 lets the built message share the list. A
         // later mergeFragment then makes a new ArrayList before adding, so the message's list
         // never changes under it.
         this.class_ = Collections.unmodifiableList(this.class_);
         this.bitField0_ &= -9;
      }

      result.class__ = this.class_;
      result.bitField0_ = to_bitField0_;
      return result;
   }

   @Override
   public final ProtoMessage build() {
      ProtoBuf.PackageFragment result = this.buildFragment();
      // Rejects a message whose isInitialized check fails instead of returning it half built.
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      PackageFragmentBuilder result = new PackageFragmentBuilder();
      // The copy starts from default submessages and an empty list, then merges a snapshot of this
      // builder. Building that snapshot also freezes this builder's class_.
      result.strings_ = ProtoBuf.StringTable.getDefaultInstance();
      result.qualifiedNames_ = ProtoBuf.QualifiedNameTable.getDefaultInstance();
      result.package_ = ProtoBuf.Package.getDefaultInstance();
      result.class_ = Collections.emptyList();
      result.mergeFragment(this.buildFragment());
      return result;
   }
}
