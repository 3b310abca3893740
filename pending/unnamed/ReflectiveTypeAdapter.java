/*
 * Converts objects to and from JSON objects by reflection, using a map of field bindings keyed by
 * name and a supplier that creates empty instances. Reading creates the instance first, then fills
 * only fields whose binding exists and is marked for deserialization, and skips any other name.
 * Writing emits the fields marked for serialization in the map's iteration order. JSON null maps
 * to null in both directions, and a reflective access failure is passed to
 * RongLogWriter.throwAssertionError.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ReflectiveTypeAdapter extends JsonTypeAdapter {
   public final ValueSupplier constructor;

   /**
    * Keys are JSON property names; LinkedHashMap iteration follows insertion order, which fixes
    * the order fields are written.
    */
   public final LinkedHashMap boundFields;

   public ReflectiveTypeAdapter(ValueSupplier constructor, LinkedHashMap boundFields) {
      this.constructor = constructor;
      this.boundFields = boundFields;
   }

   @Override
   public final Object read(JsonInput in) {
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      } else {
         Object instance = this.constructor.construct();

         try {
            in.beginObject();

            while(in.hasNext()) {
               String name = in.nextName();
               FieldBinding binding = (FieldBinding)this.boundFields.get(name);
               if (binding != null && binding.deserialized) {
                  Object value = binding.adapter.read(in);
                  // A null read is stored only when the binding is not writable; for writable
                  // fields, null leaves the value the constructor gave.
                  if (value != null || !binding.writable) {
                     binding.field.set(instance, value);
                  }
               } else {
                  in.skipValue();
               }
            }
         } catch (IllegalStateException e) {
            // Stream state errors reach callers as JsonSyntaxException.
            throw new JsonSyntaxException(e);
         } catch (IllegalAccessException e) {
            RongLogWriter.throwAssertionError(e);
            return null;
         }

         in.endObject();
         return instance;
      }
   }

   @Override
   public final void write(JsonOutput out, Object value) {
      if (value == null) {
         out.nullValue();
      } else {
         out.beginObject();

         try {
            Iterator iterator = this.boundFields.values().iterator();

            while(iterator.hasNext()) {
               FieldBinding binding = (FieldBinding)iterator.next();
               boolean serialized = binding.serialized;
               Field field = binding.field;
               // skip fields that are not serialized or that point back to the object itself
               if (!serialized || field.get(value) == value) {
                  continue;
               }

               out.name(binding.name);
               JsonTypeAdapter adapter = binding.adapter;
               Object fieldValue = field.get(value);
               // Bindings without a custom adapter are written through a RuntimeTypeAdapterWrapper
               // built from the accessor, the binding's adapter and the value adapter's type.
               if (!binding.hasCustomAdapter) {
                  adapter = new RuntimeTypeAdapterWrapper(binding.accessor, adapter, binding.valueAdapter.getType());
               }

               adapter.write(out, fieldValue);
            }
         } catch (IllegalAccessException e) {
            RongLogWriter.throwAssertionError(e);
            return;
         }

         out.endObject();
      }
   }
}
