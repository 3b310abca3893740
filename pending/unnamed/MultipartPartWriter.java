/*
 * Adds a multipart part value to the writer's builder, in the builder's GgG list; null values add
 * nothing.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends TextBinder {
    public static final MultipartPartWriter INSTANCE = new MultipartPartWriter();

    @Override
    public final void write(MultipartWriter multipartWriter, Object obj) {
        MultipartBody.Part part = (MultipartBody.Part) obj;
        // A null part is skipped, so the body gets no entry for it.
        if (part != null) {
            MultipartBody.Builder multipartBuilder = multipartWriter.multipartBuilder;
            multipartBuilder.GgG.add(part);
        }
    }
}
