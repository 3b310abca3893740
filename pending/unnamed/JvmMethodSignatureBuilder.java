/*
 * Builds JvmMethodSignature protobuf messages by merging fields from other messages or from a
 * coded stream. Bit 1 of bitField0 marks that name is set and bit 2 that desc is set. buildPartial
 * turns these into a message, build also checks it is initialized, and clone round-trips through
 * buildPartial.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmMethodSignatureBuilder extends GeneratedBuilder implements ProtoMessageOrBuilder {
   public int desc;
   public int bitField0;
   public int name;

   @Override
   public final GeneratedBuilder mergeFrom(GeneratedMessageLite message) {
      mergeSignature((JvmProtoBuf.JvmMethodSignature) message);
      return this;
   }

   public final void mergeSignature(JvmProtoBuf.JvmMethodSignature signature) {
      // Merging the default instance is skipped entirely, so unknown fields are not concatenated
      // either.
      if (signature == JvmProtoBuf.JvmMethodSignature.getDefaultInstance()) {
         return;
      } else {
         if (signature.hasName()) {
            int signatureName = signature.getName();
            // Only fields the source reports as present overwrite this builder's values, so
            // merging keeps earlier values for absent fields.
            bitField0 |= 1;
            name = signatureName;
         }

         if (signature.hasDesc()) {
            int signatureDesc = signature.getDesc();
            bitField0 |= 2;
            desc = signatureDesc;
         }

         // Unknown fields accumulate: each merge appends the source's unknown fields after the
         // existing ones.
         unknownFields = unknownFields.concat(signature.unknownFields);
      }
   }

   public final JvmProtoBuf.JvmMethodSignature buildPartial() {
      JvmProtoBuf.JvmMethodSignature result = new JvmProtoBuf.JvmMethodSignature(this, null);
      int fromBits = bitField0;
      int toBits = 0;
      if ((fromBits & 1) == 1) {
         toBits = 1;
      }

      // name and desc are copied even when their bits are clear; only bitField0_ records which
      // were actually set.
      result.name_ = name;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      result.desc_ = desc;
      result.bitField0_ = toBits;
      return result;
   }

   @Override
   public final ProtoMessage build() {
      JvmProtoBuf.JvmMethodSignature result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw new UninitializedMessageException(result);
      }
   }

   @Override
   public final Object clone() {
      JvmMethodSignatureBuilder copy = new JvmMethodSignatureBuilder();
      // The copy gets only the set fields and unknown fields carried by the built message.
      copy.mergeSignature(this.buildPartial());
      return copy;
   }

   // A partly parsed message is still merged before the failure is rethrown.
   @Override
   public final MessageBuilder mergeFrom(CodedReader input, ExtensionTable extensionRegistry) throws InvalidProtocolBufferException {
      JvmProtoBuf.JvmMethodSignature unfinished = null;
      JvmProtoBuf.JvmMethodSignature parsed;

      try {
         try {
            parsed = (JvmProtoBuf.JvmMethodSignature) JvmProtoBuf.JvmMethodSignature.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            unfinished = (JvmProtoBuf.JvmMethodSignature) e.getUnfinishedMessage();
            throw e;
         }
      } catch (Throwable e) {
         if (unfinished != null) {
            this.mergeSignature(unfinished);
         }
         throw e;
      }

      this.mergeSignature(parsed);
      return this;
   }
}
