/*
 * Singleton encoder that writes one field of a model under the logRequest key, casting its generic
 * arguments to the model and ValueWriter types.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestWriter implements mQgHgKgKm {
    public static final LogRequestWriter INSTANCE = new LogRequestWriter();
    public static final ggvTQ LOG_REQUEST_KEY = ggvTQ.GvNgvgH("logRequest");

    @Override
    public final void GvNgvgH(Object obj, Object obj2) throws IOException {
        ValueWriter writer = (ValueWriter) obj2;
        // Any other BaseModel subtype fails here with a ClassCastException.
        KGTggGTv request = (KGTggGTv) ((BaseModel) obj);
        writer.writeObject(LOG_REQUEST_KEY, request.GvNgvgH);
    }
}
