/*
 * Response body that only carries a media type and a length given at construction, with no bytes
 * behind it, so callers can query its metadata but never read its content.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ConvertedResponseBody extends ResponseBody {
    public final MediaType mediaType;
    public final long length;

    public ConvertedResponseBody(MediaType mediaType, long length) {
        this.mediaType = mediaType;
        this.length = length;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final KNxKm source() {
        // Every call throws, so code must never try to read this body's stream.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
