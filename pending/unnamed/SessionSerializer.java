/*
 * Datastore serializer for SessionDetails, stored as JSON text in CharsetHolder's default charset;
 * the default value wraps a fresh session from the factory.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SessionSerializer implements DataSerializer {
    public final SessionFactory sessionFactory;

    public SessionSerializer(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Object createDefault() {
        // Only the session is built; the other two fields start as null.
        return new SessionDetails(this.sessionFactory.createSession(null), null, null);
    }

    @Override
    public final void writeTo(Object o, OutputStreamAdapter outputStreamAdapter) throws IOException {
        // Both the value and the adapter's stream are cast without checks, so they must be a
        // SessionDetails and a FileOutputStream.
        SessionDetails sessionDetails = (SessionDetails) o;
        byte[] bytes = JsonCodec.DEFAULT.encodeToString(SessionDetails.Companion.serializer(), sessionDetails).getBytes(CharsetHolder.DEFAULT_CHARSET);
        ((FileOutputStream) outputStreamAdapter.stream).write(bytes);
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) throws CorruptionException {
        try {
            JsonCodec jsonCodec = JsonCodec.DEFAULT;
            // The whole file is read into memory before decoding.
            byte[] bytes = MiscUtils2.readAllBytes(fileInputStream);
            return (SessionDetails) jsonCodec.decodeFromString(SessionDetails.Companion.serializer(), new String(bytes, CharsetHolder.DEFAULT_CHARSET));
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session data", e);
        }
    }
}
