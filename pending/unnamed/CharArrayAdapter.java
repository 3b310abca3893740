/*
 * Adapts char arrays to a serializer contract: reading starts from an empty array or wraps an
 * existing one in a growable CharArrayBuilder, then appends decoded chars one at a time, while
 * writing encodes the first size chars as indexed elements of stateType.
 */
package unnamed;

public final class CharArrayAdapter extends AbstractStateSerializer {

  public static final CharArrayAdapter INSTANCE = new CharArrayAdapter(CharSerializer.INSTANCE);

  public CharArrayAdapter(ResultStore descriptor) {
    super(descriptor);
  }

  @Override
  public final Object newBuilder() {
    return new char[0];
  }

  @Override
  public final int sizeOf(Object array) {
    char[] arr = (char[]) array;
    // The getClass call throws NullPointerException on a null array before the length is read.
    arr.getClass();
    return arr.length;
  }

  @Override
  public final Object toBuilder(Object array) {
    char[] arr = (char[]) array;
    arr.getClass();
    final CharArrayBuilder newBuilderInstance = new CharArrayBuilder();
    newBuilderInstance.chars = arr;
    newBuilderInstance.length = arr.length;
    newBuilderInstance.ensureCapacity(10);
    return newBuilderInstance;
  }

  @Override
  public final void readElement(decoderSession decoder, int j, Object builder) {
    CharArrayBuilder arr = (CharArrayBuilder) builder;
    arr.getClass();
    char x = decoder.decodeCharElement(this.stateType, j);
    BuilderGuard.ensureMutable(arr);

    arr.ensureCapacity(arr.length + 1);
    char[] ca = arr.chars;
    int i = arr.length;
    // The array is grown above so that index length is within bounds.
    ca[i] = x;
    // Length is bumped only after the store, so a failed decode leaves the builder unchanged.
    arr.length = i + 1;
  }

  @Override
  public final void writeContents(Encoder encoder, Object array, int size) {
    char[] arr = (char[]) array;
    encoder.getClass();

    arr.getClass();

    // The loop trusts size rather than arr.length, so a size above the array length throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++) {
      char x = arr[i];
      ArrayTypeName arrayTypeName = this.stateType;

      arrayTypeName.getClass();

      encoder.selectElement(arrayTypeName, i);
      encoder.encodeChar(x);
    }
  }
}
