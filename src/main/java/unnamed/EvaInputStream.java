package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** Reads an EVA archive's stream for the unzipper but leaves closing it to the caller that opened it. */
public final class EvaInputStream extends FilterInputStream {
    public EvaInputStream(InputStream in) {
        super(in);
    }

    @Override
    public void close() {
    }
}
