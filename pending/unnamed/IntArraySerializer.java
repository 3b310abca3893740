package unnamed;

public final class IntArraySerializer extends PrimitiveArraySerializer {
   public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

   public IntArraySerializer(ValueSerializer elementSerializer) {
      super(elementSerializer);
   }

   // Wraps the array in a growable builder
   @Override
   public final Object toBuilder(Object content) {
      int[] array = (int[])content;
      IntList list = new IntList();
      // The array is adopted as the buffer, not copied. Setting size to the length makes later
      // reads append after the existing elements.
      list.values = array;
      list.size = array.length;
      list.ensureCapacity(10);
      return list;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      IntList list = (IntList)builder;
      int value = decoder.decodeIntElement(descriptor, index);
      // Make room before the write; size is always the next free slot.
      ArrayBuilders.ensureCapacity(list);
      list.values[list.size++] = value;
   }

   @Override
   public final void writeContents(Encoder encoder, Object content, int size) {
      int[] array = (int[])content;

      // Writes only the first size elements. A size larger than array.length throws
      // ArrayIndexOutOfBoundsException.
      for(int i = 0; i < size; ++i) {
         int value = array[i];
         encoder.beginElement(descriptor, i);
         encoder.encodeInt(value);
      }

   }

   @Override
   public final int sizeOf(Object content) {
      int[] array = (int[])content;
      return array.length;
   }

   @Override
   public final Object empty() {
      return new int[0];
   }
}
