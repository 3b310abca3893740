/*
 * Serializes an unsigned byte wrapper as one inline byte under the kotlin.UByte descriptor, so it
 * is written as the raw byte alone. deserialize wraps the decoded byte in a new UByteValue.
 */
package unnamed;

public final class UByteSerializer implements ResultStore {
   public static final UByteSerializer INSTANCE;
   public static final InlineFunctionKey ubyteClassId;

   @Override
   public final Object deserialize(Decoder decoder) {
      byte value = decoder.decodeInline(ubyteClassId).decodeByte();
      return new UByteValue(value);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Throws ClassCastException if value is not a UByteValue.
      byte data = ((UByteValue) value).data;
      encoder.encodeInline(ubyteClassId).encodeByte(data);
   }

   @Override
   public final EnumDescriptor getDescriptor() {
      return ubyteClassId;
   }

   static {
      INSTANCE = new UByteSerializer();
      ubyteClassId = ApiConfig.newPropertyReference(ByteTypeAdapter.INSTANCE, "kotlin.UByte");
   }
}
