/*
 * Serializes a NamedBytes value through a ValueWriter as two entries: its name under the filename
 * key and its contents under the contents key.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsCodec implements mQgHgKgKm {
    public static final FileContentsCodec INSTANCE = new FileContentsCodec();
    public static final ggvTQ FILENAME_KEY = ggvTQ.GvNgvgH("filename");
    public static final ggvTQ CONTENTS_KEY = ggvTQ.GvNgvgH("contents");

    @Override
    public final void GvNgvgH(Object obj, Object writer) throws IOException {
        // Arguments of the wrong type fail here and at the casts below with ClassCastException.
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.writeObject(FILENAME_KEY, ((NamedBytes) ((AbstractBase) obj)).name);
        valueWriter.writeObject(CONTENTS_KEY, ((NamedBytes) ((AbstractBase) obj)).contents);
    }
}
