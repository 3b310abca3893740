/*
 * Encodes a PrequestHolder by taking its PrequestInfo and writing it under the "prequest"
 * descriptor through the ValueWriter context. A single shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements mQgHgKgKm {
  public static final PrequestEncoder INSTANCE = new PrequestEncoder();
  public static final ggvTQ PREQUEST_DESCRIPTOR = ggvTQ.GvNgvgH("prequest");

  @Override
  public final void GvNgvgH(Object value, Object context) throws IOException {
    PrequestHolder holder = (PrequestHolder) value;
    ValueWriter objectEncoderContext = (ValueWriter) context;
    PrequestInfo prequest = ((PrequestHolderImpl) holder).INSTANCE;
    objectEncoderContext.writeObject(PREQUEST_DESCRIPTOR, prequest);
  }
}
