/*
 * Adapts double arrays to an AbstractStateSerializer: decoding wraps the array in a DoubleList and
 * appends elements one by one, and encoding writes each element under the serializer's stateType
 * descriptor.
 */
package unnamed;

public final class DoubleArrayAdapter extends AbstractStateSerializer {
   /**
    * Shared instance built with EmptyCodecHolder.store as its element serializer.
    */
   public static final DoubleArrayAdapter INSTANCE = new DoubleArrayAdapter(EmptyCodecHolder.store);

   @Override
   public final Object toBuilder(Object array) {
      // The list takes the given array itself as storage and count starts at its length, then
      // capacity 10 is requested; a null array fails at getClass().
      double[] values = (double[])array;
      values.getClass();
      DoubleList list = new DoubleList();
      list.values = values;
      list.count = values.length;
      list.ensureCapacity(10);
      return list;
   }

   @Override
   public final void readBuilderField(CompositeDecoder decoder, int index, Object builder) {
      DoubleList list = (DoubleList)builder;
      list.getClass();
      double value = decoder.decodeDoubleElement(this.stateType, index);
      // Mutability is ensured before the write; the value goes at index count and count then
      // grows, so with count 3 it lands in values[3] and count becomes 4.
      Builders.ensureMutable(list);
      double[] values = list.values;
      int count = list.count;
      list.count = count + 1;
      values[count] = value;
   }

   @Override
   public final void writeBuilderContents(Encoder encoder, Object array, int size) {
      double[] values = (double[])array;
      encoder.getClass();
      values.getClass();

      for(int index = 0; index < size; ++index) {
         double value = values[index];
         ArrayTypeName descriptor = this.stateType;
         descriptor.getClass();
         // Each element is announced by its index before its value is encoded; only the first size
         // elements are written.
         encoder.beginElement(descriptor, index);
         encoder.encodeDouble(value);
      }

   }

   @Override
   public final int builderSize(Object array) {
      double[] values = (double[])array;
      values.getClass();
      return values.length;
   }

   @Override
   public final Object newBuilder() {
      // An empty array is the starting value.
      return new double[0];
   }

   public DoubleArrayAdapter(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }
}
