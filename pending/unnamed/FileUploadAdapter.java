/*
 * Encodes a FilesRequest into a ValueWriter as two entries, the files list under FILES_KEY and
 * orgId under ORG_ID_KEY, in that order; the shared INSTANCE keeps no state.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FileUploadAdapter implements PayloadEncoder {
    public static final FileUploadAdapter INSTANCE = new FileUploadAdapter();
    public static final FieldKey FILES_KEY = FieldKey.of("files");
    public static final FieldKey ORG_ID_KEY = FieldKey.of("orgId");

    @Override
    public final void encode(Object source, Object target) throws IOException {
        // A source that is not also a FilesPayload, or a target that is not a ValueWriter, fails
        // here with ClassCastException.
        FilesRequest filesRequest = (FilesRequest) source;
        ValueWriter valueWriter = (ValueWriter) target;
        List files = ((FilesPayload) filesRequest).files;
        valueWriter.writeObject(FILES_KEY, files);
        String orgId = ((FilesPayload) filesRequest).orgId;
        valueWriter.writeObject(ORG_ID_KEY, orgId);
    }
}
