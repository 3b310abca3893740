/*
 * Encodes a LongPair as two long fields: first as startMs with protobuf tag 1, second as endMs
 * with tag 2. The static block builds each field descriptor once, storing its tag value under the
 * ProtobufTag class key, and the shared INSTANCE reuses them on every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SpanTimingCodec implements ObjectEncoder {

  public static final SpanTimingCodec INSTANCE = new SpanTimingCodec();

  public static final FieldDescriptor START_MS;

  public static final FieldDescriptor END_MS;

  // Each descriptor carries its protobuf tag keyed by the annotation type.
  static {
    ProtobufTagBuilder startBuilder = ProtobufTagBuilder.create();
    startBuilder.tag = 1;
    ProtobufTagValue startTag = startBuilder.build();
    Map<Class<?>, Object> startProperties = new HashMap<>();
    startProperties.put(ProtobufTag.class, startTag);
    // The properties are copied into a fresh map and wrapped unmodifiable, so the descriptor's map
    // cannot be changed through it afterwards.
    START_MS = new FieldDescriptor("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
    ProtobufTagBuilder endBuilder = ProtobufTagBuilder.create();
    endBuilder.tag = 2;
    ProtobufTagValue endTag = endBuilder.build();
    Map<Class<?>, Object> endProperties = new HashMap<>();
    endProperties.put(ProtobufTag.class, endTag);
    END_MS = new FieldDescriptor("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
  }

  @Override
  public final void encode(Object intervalObj, Object encoderObj) throws IOException {
    LongPair interval = (LongPair) intervalObj;
    ValueWriter encoder = (ValueWriter) encoderObj;
    // Field order on the writer is start then end, matching tags 1 and 2.
    encoder.writeLong(START_MS, interval.first);
    encoder.writeLong(END_MS, interval.second);
  }
}
