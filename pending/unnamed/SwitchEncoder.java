/*
 * Chooses its encoding from the kind fixed at construction. Kind 1 writes a Map.Entry's key and
 * value as two fields through a ValueWriter context. Every other kind, 0 included, throws an
 * EncodingException naming the object's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class SwitchEncoder implements TypedEncoder {

  public final int kind;

  public SwitchEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    switch (kind) {
      case 0: {
        throw new EncodingException(
            "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      }
      case 1: {
        final Map.Entry<Object, Object> e = (Map.Entry<Object, Object>) obj;
        final ValueWriter out = (ValueWriter) ctx;
        out.writeObject(MapEntryFields.KEY, e.getKey());
        out.writeObject(MapEntryFields.VALUE, e.getValue());
        break;
      }
      default: {
        throw new EncodingException(
            "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      }
    }
  }
}
