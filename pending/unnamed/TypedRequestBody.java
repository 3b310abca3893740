/*
 * Wraps an OkHttp RequestBody so that it reports a chosen media type. The body bytes and the
 * length come straight from the wrapped body; only contentType is replaced.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class TypedRequestBody extends RequestBody {
    public final RequestBody body;
    public final MediaType mediaType;

    public TypedRequestBody(final RequestBody body, final MediaType mediaType) {
        this.body = body;
        this.mediaType = mediaType;
    }

    @Override
    public final void writeTo(final BufferedSink bufferedSink) throws IOException {
        this.body.writeTo(bufferedSink);
    }

    @Override
    public final long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public final MediaType contentType() {
        // Returns the MediaType passed to the constructor, not the wrapped body's own contentType.
        return this.mediaType;
    }
}
