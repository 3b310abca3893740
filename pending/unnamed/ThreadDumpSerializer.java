/*
 * Stateless encoder that writes a thread snapshot as three named fields: name, importance and
 * frames. The single shared INSTANCE is enough.
 */
package unnamed;

import java.io.IOException;

public final class ThreadDumpSerializer implements ObjectEncoder {
   public static final ThreadDumpSerializer INSTANCE = new ThreadDumpSerializer();
   public static final FieldDescriptor NAME_FIELD = FieldDescriptor.of("name");
   public static final FieldDescriptor IMPORTANCE_FIELD = FieldDescriptor.of("importance");
   public static final FieldDescriptor FRAMES_FIELD = FieldDescriptor.of("frames");

   @Override
   public final void encode(Object object, Object dataEncoder) throws IOException {
      // The input is cast to AbstractBase4 and then to ThreadSnapshot; any other type fails with
      // ClassCastException.
      AbstractBase4 threadDump = (AbstractBase4) object;
      ValueWriter encoder = (ValueWriter) dataEncoder;
      encoder.writeObject(NAME_FIELD, ((ThreadSnapshot)threadDump).fqName);
      // Importance is written as an int, while name and frames go through writeObject.
      encoder.writeInt(IMPORTANCE_FIELD, ((ThreadSnapshot)threadDump).importance);
      encoder.writeObject(FRAMES_FIELD, ((ThreadSnapshot)threadDump).frames);
   }
}
