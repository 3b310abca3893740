/*
 * Serializes one exception record into a field writer. encode casts the value to the concrete
 * implementation and the context to the writer, then writes type, reason, frames, causedBy and
 * overflowCount under fixed field names. INSTANCE is a shared encoder that holds no per-call
 * state.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionJsonWriter implements ValueEncoder {
   public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.of("causedBy");
   public static final ExceptionJsonWriter INSTANCE = new ExceptionJsonWriter();
   public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.of("overflowCount");
   public static final FieldDescriptor REASON_KEY = FieldDescriptor.of("reason");
   public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
   public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The cast to ExceptionDataImpl below assumes every value passed in is that class; any other
      // ExceptionData type throws ClassCastException.
      ExceptionData exception = (ExceptionData)value;
      ValueWriter writer = (ValueWriter)context;
      writer.add(TYPE_KEY, ((ExceptionDataImpl)exception).type);
      writer.add(REASON_KEY, ((ExceptionDataImpl)exception).reason);
      writer.add(FRAMES_KEY, ((ExceptionDataImpl)exception).frames);
      writer.add(CAUSED_BY_KEY, ((ExceptionDataImpl)exception).causedBy);
      writer.addInt(OVERFLOW_COUNT_KEY, ((ExceptionDataImpl)exception).overflowCount);
   }
}
